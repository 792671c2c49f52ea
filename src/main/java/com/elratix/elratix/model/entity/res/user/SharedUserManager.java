/*
 * Turns a list of SharedUserRes into SharedUserBean entries for an alphabetically indexed list.
 * The constructor copies the input and records its size. Unless the list is empty, it then builds
 * one bean per record, whose pinyin is the result of a_2.a on the first character of the real
 * name. getSelected maps an index letter back to the position of the first bean carrying that
 * letter. Each bean supplies IndexableEntity with its name, its first-letter tag and its sort
 * order.
 */
package com.elratix.elratix.model.entity.res.user;

import android.graphics.Color;

import com.github.a.a.a_2;
import com.elratix.elratix.view.widget.showletters.bean.IndexableEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SharedUserManager
{
    private List<SharedUserRes> mUserResList=new ArrayList<>();
    private List<SharedUserBean> mSharedUserBeanList=new ArrayList<>();
    private List<String> characterList=new ArrayList<>();
    private List<String> mContactList;
    /**
     * Count of input records. Beans are built only when it is positive, and getSelected iterates
     * up to it.
     */
    private int size=0;
    public SharedUserManager(List<SharedUserRes> userResList) {
        mUserResList.clear();
        mUserResList.addAll(userResList);
        size=mUserResList.size();
        handleShared();
    }
    public boolean isNull(){
        return size<=0;
    }
    public List<SharedUserRes> getUserResList() {
        return mUserResList;
    }
    private void handleShared() {
        if(isNull()){
            return;
        }
        mSharedUserBeanList.clear();
        characterList.clear();
        for (SharedUserRes sharedUserRes : mUserResList) {
            // getRealName replaces an empty name with a placeholder before charAt(0) reads it. The
            // phone and the labelled registration time are passed on unchanged.
            String pinyin=a_2.a(sharedUserRes.getRealName().charAt(0));
            mSharedUserBeanList.add(new SharedUserBean(pinyin,sharedUserRes.getRealName(), sharedUserRes.getPhone(),sharedUserRes.getRegistTimeStr()));
        }
    }

    /**
     * Linear scan that returns the first index whose tag equals the letter, ignoring case; for
     * example, "Z" finds the first bean tagged "z". Returns -1 when nothing matches or the list is
     * empty. Indices follow the bean list's current order.
     */
    public int getSelected(String selectedString) {
        if(isNull()){
            return -1;
        }
        for(int i=0;i<size;i++){
            if(mSharedUserBeanList.get(i).getFamilyNameFirst().equalsIgnoreCase(selectedString)){
                return i;
            }
        }
        return -1;
    }

    public List<SharedUserBean> getSharedUserBeanList() {
        return mSharedUserBeanList;
    }
    public static class SharedUserBean extends IndexableEntity implements Serializable, Comparable<SharedUserBean>
    {
        public boolean isTop()
        {
            return isTop;
        }

        public SharedUserBean setTop(boolean top)
        {
            isTop = top;
            return this;
        }

        private String name;
        private String phone;
        private String pinyin;
        private String time;
        /**
         * When true, the entry is excluded from pinyin conversion and from the floating header, as
         * isNeedToPinyin and isShowSuspension show.
         */
        private boolean isTop;
        private Random random;
        public SharedUserBean(String pinyin,String name, String phone,String time)
        {
            this.name = name;
            this.phone = phone;
            this.pinyin = pinyin;
            this.time = time;
        }

        public String getTime()
        {
            return time;
        }

        public void setTime(String time)
        {
            this.time = time;
        }

        public String getPinyin()
        {
            return pinyin;
        }

        public void setPinyin(String pinyin)
        {
            this.pinyin = pinyin;
        }

        /**
         * Creates a new random colour on every call, so the same entry can change colour between
         * calls. Red ranges over 200–254, green over 100–254 and blue over 0–254.
         */
        public int getColor()
        {
            random = new Random();
            int red = random.nextInt(55) + 200;
            int green = random.nextInt(155) + 100;
            int blue = random.nextInt(255);
            return Color.rgb(red, green, blue);
        }

        public String getFamilyName()
        {
            // Returns the first character of the name as a string, and needs a non-empty name.
            return "" + name.toCharArray()[0];
        }

        public String getFamilyNameFirst()
        {
            // Lower-cases the pinyin and returns its first character if that is a to z, otherwise
            // "#". For example, "Zhang" gives "z" and "3x" gives "#". Needs a non-empty pinyin.
            char[] sbSpell = pinyin.toLowerCase().toCharArray();
            if (sbSpell[0] >= 'a' && sbSpell[0] <= 'z')
            {
                return "" + sbSpell[0];
            } else
            {
                return "#";
            }
        }

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public String getPhone()
        {
            return phone;
        }

        public void setPhone(String phone)
        {
            this.phone = phone;
        }

        @Override
        public String toString()
        {
            return "SharedUserBean{" +
                    ", name='" + name + '\'' +
                    ", phone='" + phone + '\'' +
                    '}';
        }

        /**
         * Index hooks: the name is the displayed target, the pinyin is the sort base, and the tag
         * from getFamilyNameFirst serves as both header and index letter.
         */
        @Override
        public String getTarget()
        {
            return name;
        }

        @Override
        public boolean isNeedToPinyin()
        {
            return !isTop;
        }

        @Override
        public boolean isShowSuspension()
        {
            return !isTop;
        }

        @Override
        public String getBaseIndexPinyin()
        {
            return getPinyin();
        }

        @Override
        public String getSuspensionTag()
        {
            return getFamilyNameFirst();
        }

        @Override
        public String getBaseIndexTag()
        {
            return getFamilyNameFirst();
        }

        @Override
        public int compareTo(SharedUserBean another)
        {
            // Compares the upper-cased tags by hashCode, which for a one-character string equals
            // its char code, so A–Z fall in 65–90. Non-letter tags such as "#" (35) sort after
            // every letter. Otherwise the code difference decides the order; for example, "B" (66)
            // against "D" (68) gives -2. Entries with the same tag compare equal.
            String str1 = ("" + getFamilyNameFirst()).toUpperCase();
            int hash1 = str1.hashCode();
            String str2 = ("" + another.getFamilyNameFirst()).toUpperCase();
            int hash2 = str2.hashCode();

            boolean flag1 = (!(hash1 >= 65 && hash1 <= 90));
            boolean flag2 = (!(hash2 >= 65 && hash2 <= 90));
            if (flag1 && !flag2)
            {
                return 1;
            } else if (!flag1 && flag2)
            {
                return -1;
            } else
            {
                return hash1 - hash2;
            }
        }
    }
}
