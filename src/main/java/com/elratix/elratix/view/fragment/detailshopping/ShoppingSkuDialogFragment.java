/*
 * Shows a bottom sheet where the user picks a first-level spec, such as a colour, a second-level
 * spec, such as a size, and a quantity, then buys or redeems the item. onCreateDialog reads the
 * spec list from the host DetailShoppingActivity and reads price type, area, minimum and points
 * from the arguments. It gives these to a SkuPresenter, which receives this fragment as its
 * FormView. The FormView methods here fill the goods info, build the radio buttons, set the button
 * label and quantity, check points before purchase, and return the chosen specs to the activity.
 * Every spec click is also posted as a sticky ShoppingSkuEvent: 1 for a first-level pick, 2 for a
 * second-level pick.
 */
package com.elratix.elratix.view.fragment.detailshopping;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.contract.FormView;
import com.elratix.elratix.presenter.detail.SkuPresenter;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent2;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingSkuEvent;
import com.elratix.elratix.model.entity.res.detialshopping.DetailsShoppingInfoRes;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.activity.detailshop.DetailShoppingActivity;
import com.elratix.elratix.view.activity.photo.PhotoViewEvent;
import com.elratix.elratix.view.fragment.base.LifecycleFragment;
import com.elratix.elratix.view.widget.FlowRadioGroup;

import java.util.List;
import java.util.Map;

/**
 * 商品规格选择弹窗
 */

public class ShoppingSkuDialogFragment extends LifecycleFragment implements View.OnClickListener , FormView {
    private Context context;
    private Dialog dialog;
    private View rootView;
    private LayoutInflater inflater;

    /*界面相关控件*/
    private SimpleDraweeView goodsImage;//商品图片
    private TextView priceText;//商品价格
    private TextView stockText;//商品库存
    private TextView typeText;//商品类别
    private TextView colorLabel, sizeLabel;
    private FlowRadioGroup colorGroup;
    /**
     * Seeded from the "type1" argument; onFormSubmitted clicks the enabled first-level button
     * whose text matches it, and each later first-level click overwrites it.
     */
    private String selectedColor;
    private FlowRadioGroup sizeGroup;
    /**
     * Seeded from the "type2" argument; loadSizeOptions uses it to re-select the same second-level
     * value after the first-level choice changes.
     */
    private String selectedSize;
    private EditText quantityInput;//商品数量
    private Button cartButton;//加入购物车/立即兑换
    private ImageButton closeButton;//关闭按钮
    private ImageButton addButton;//自增按钮
    private ImageButton subtractButton;//自减按钮

    /*数据*/
    private String goodsType;//商品类别
    private String minNum;//商品最小购买数量
    private String quantity;//商品数量
    /**
     * Set only through newInstanceWithPoint; when absent it stays null, and showNotice skips the
     * points check.
     */
    private String points;//商品所需积分
    private String area;//余额区域
    private String buttonLabel;//按钮标签

    private Map<String,String> goodsInfo;
    private List<DetailsShoppingInfoRes.SkuinfoBean> skuList;

    private SkuPresenter skuPresenter;

    /**
     * Both factories store the same keys; this one omits "point", so the dialog opens without a
     * points requirement.
     */
    public static ShoppingSkuDialogFragment newInstance(String balancearea,
                                                        String type,
                                                        String minnum,
                                                        String type1,
                                                        String type2) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("area", balancearea);
        bundle.putString("minnum", minnum);
        bundle.putString("type1", type1);
        bundle.putString("type2", type2);
        ShoppingSkuDialogFragment shoppingSkuDialogFragment = new ShoppingSkuDialogFragment();
        shoppingSkuDialogFragment.setArguments(bundle);
        return shoppingSkuDialogFragment;
    }

    /**
     * Adds the per-unit points cost under "point"; showNotice multiplies it by the quantity before
     * the purchase is allowed.
     */
    public static ShoppingSkuDialogFragment newInstanceWithPoint(String balancearea,
                                                        String type,
                                                        String minnum,
                                                        String point,
                                                        String type1,
                                                        String type2) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("area", balancearea);
        bundle.putString("minnum", minnum);
        bundle.putString("point", point);
        bundle.putString("type1", type1);
        bundle.putString("type2", type2);
        ShoppingSkuDialogFragment shoppingSkuDialogFragment = new ShoppingSkuDialogFragment();
        shoppingSkuDialogFragment.setArguments(bundle);
        return shoppingSkuDialogFragment;
    }
    //人民币符号 ¥
    char yuanSign = 165;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        context = getActivity();
        //取出商品规格数据
        skuList = ((DetailShoppingActivity) context).resetConfiguration().getSkuinfo();
        goodsType = getArguments().getString("type");
        area = getArguments().getString("area");
        minNum = getArguments().getString("minnum");
        points = getArguments().getString("point");
        selectedColor = getArguments().getString("type1");
        selectedSize = getArguments().getString("type2");
        skuPresenter = new SkuPresenter(this, skuList, goodsType, area, minNum);
        initViews();
        // The views are created before this call because showDefaultSku leads into the FormView
        // callbacks, which write to them.
        skuPresenter.showDefaultSku();//初始化控制器
        dialog = new Dialog(context, R.style.address_CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(true);
        //获取Dialog的Window
        Window window = dialog.getWindow();
        //设置Dialog在底部
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        //设置Dialog的宽占满全屏，高75%
        layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        // The window is pinned to the bottom, full width and 75% of the screen height, for example
        // 1500 px on a 2000 px screen.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.75);
        window.setAttributes(layoutParams);
        return dialog;
    }

    /**
     * 初始化界面控件
     */
    private void initViews() {
        inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.fragment_shopping_detail_dialog, null);

        goodsImage = (SimpleDraweeView) rootView.findViewById(R.id.shopping_detail_dialog_img);
        cartButton = (Button) rootView.findViewById(R.id.shopping_detail_dialog_tocar);
        priceText = (TextView) rootView.findViewById(R.id.shopping_detail_dialog_price);
        stockText = (TextView) rootView.findViewById(R.id.shopping_detail_dialog_stock);
        typeText = (TextView) rootView.findViewById(R.id.shopping_detail_dialog_type);
        colorLabel = (TextView) rootView.findViewById(R.id.shopping_detail_dialog_color_tv);
        sizeLabel = (TextView) rootView.findViewById(R.id.shopping_detail_dialog_size_tv);
        colorGroup = (FlowRadioGroup) rootView.findViewById(R.id.shopping_detail_dialog_color);
        sizeGroup = (FlowRadioGroup) rootView.findViewById(R.id.shopping_detail_dialog_size);
        quantityInput = (EditText) rootView.findViewById(R.id.shopping_detail_dialog_num);
        closeButton = (ImageButton) rootView.findViewById(R.id.shopping_detail_dialog_cancel);
        addButton = (ImageButton) rootView.findViewById(R.id.shopping_detail_dialog_add);
        subtractButton = (ImageButton) rootView.findViewById(R.id.shopping_detail_dialog_subtract);

        //数据初始化
        quantityInput.setText("1");
        //点击事件监听器
        cartButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        subtractButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopping_detail_dialog_tocar: //加入购物车/立即兑换
                // The purchase does not start here; the user's points are fetched first, and the
                // actual submit happens in showNotice.
                skuPresenter.loadUserPoints();
                break;
            case R.id.shopping_detail_dialog_add: //添加数量
                quantity = quantityInput.getText().toString();
                LogUtil.error("----------------------");
                // The raw field text goes to the presenter, which writes the new value back
                // through showFormError.
                skuPresenter.increaseQuantity(quantity);
                break;
            case R.id.shopping_detail_dialog_subtract: //减少数量
                quantity = quantityInput.getText().toString();
                LogUtil.error("----------------------");
                skuPresenter.decreaseQuantity(quantity);
                break;
            case R.id.shopping_detail_dialog_cancel: //关闭弹出框
                if (dialog.isShowing()) dialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 校验积分是否足够，然后提交购买
     * @param hint 用户积分
     */
    @Override
    public void showNotice(String hint) {
        // hint holds the user's points as text and is parsed as a Double, so it must be numeric
        // whenever a points cost is set.
        if (StringUtils.isNotEmpty(points)) {
            Double skuPoint = Double.valueOf(points);
            Double userPoint = Double.valueOf(hint);
            if (StringUtils.isNotEmpty(quantityInput.getText().toString())) {
                int quality = Integer.valueOf(quantityInput.getText().toString());
                // Total cost is unit points times quantity, for example 50 points with quantity 3
                // needs 150, so a user holding 120 is refused and nothing is submitted.
                if (skuPoint * quality > userPoint) {
                    ToastUtils.showShort("积分不足");
                    return;
                }
            }else {
                if (skuPoint > userPoint) {
                    ToastUtils.showShort("用户积分不足，无法购买");
                    return;
                }
            }
        }
        // An empty quantity is submitted as 1; buttonLabel is the text last set by showInfo.
        if (StringUtils.isNotEmpty(quantityInput.getText().toString())) {
            skuPresenter.submitPurchase(Integer.parseInt(quantityInput.getText().toString()), getActivity(), buttonLabel);
        } else {
            skuPresenter.submitPurchase(1, getActivity(), buttonLabel);
        }
    }

    /**
     * 填入商品数量
     * @param num 商品数量
     */
    @Override
    public void showFormError(String num) {
        // Writes the presenter's quantity into the field, which also runs the stock-clamping
        // watcher added in fillForm.
        quantityInput.setText(num + "");
    }

    /**
     * 填充商品信息
     * @param info 商品信息
     */
    @Override
    public void fillForm(final Map<String, String> info) {
        // 缓存商品信息
        goodsInfo = info;
        //设置商品图片
        final String imagePath = goodsInfo.get("goodsImgPath");
        // The map is kept in goodsInfo because setFieldValue later reads "goodsPrice" from it, so
        // fillForm must run before setFieldValue.
        goodsImage.setImageURI(imagePath);
        goodsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusHelper.postSticky(new PhotoViewEvent("pictureViewer",imagePath));
                // Tapping the image posts the image path as a sticky PhotoViewEvent before the
                // jump.
                ActivityLauncher.jumpByCode((Activity) context,3011,false);
            }
        });
        //设置商品价格
        priceText.setText(yuanSign + " " + goodsInfo.get("goodsPrice"));
        //设置商品库存数量
        stockText.setText("库存：" + goodsInfo.get("goodsStocknum"));
        //设置商品类别
        typeText.setText(goodsInfo.get("goodsType"));
        //对商品数量文本框作监听处理，超过库存的数量进行纠正
        quantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clamps the typed quantity to the stock in "goodsStocknum", for example stock 5
                // and typed 8 becomes "5". setText here runs the watcher again, which stops once
                // the value is within stock.
                if (StringUtils.isNotEmpty(s.toString())) {
                    Integer cost;
                    try {
                        cost = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        // Text too long for an int, such as "99999999999", counts as larger than
                        // any stock and is therefore replaced by the stock value.
                        cost = Integer.MAX_VALUE;
                    }
                    Integer stock = Integer.valueOf(info.get("goodsStocknum"));
                    if (cost > stock) {
                        quantityInput.setText(stock + "");
                    }
                } else {
                    // An emptied field is put back to "1" at once, so the quantity never stays
                    // blank.
                    quantityInput.setText("1");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //是否自动选择商品属性
    private boolean problemFlag = true;

    /**
     * 生成一级规格选项，默认选中第一个有货的规格
     */
    @Override
    public void onFormSubmitted() {
        // Expects a non-empty skuList, since the label is taken from the first entry's name.
        colorLabel.setVisibility(View.VISIBLE);
        colorLabel.setText(skuList.get(0).getName_ch());
        int targetIndex = -1;
        for (int i = 0; i < skuList.size(); i++) {
            final RadioButton radioButton = new RadioButton(context);
            // The tag holds the button's position in skuList, which the click handler uses to load
            // that entry's second-level options.
            radioButton.setTag(i);
            radioButton.setText(skuList.get(i).getSpecificationvalue1().trim());//商品规格名称
            radioButton.setTextSize(12);
            radioButton.setButtonDrawable(android.R.color.transparent);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setPadding(0, 0, 0, 0);
            //设置文字颜色的选择事件监听
            radioButton.setTextColor(getResources().getColorStateList(R.color.radiobutton_textcolor));
            radioButton.setBackgroundResource(R.drawable.selector_shpping_detail_dialog_bg);
            //控制可选可见性
            if (skuList.get(i).isIsnull()) {
                radioButton.setEnabled(true);
                if (-1 == targetIndex) {
                    targetIndex = i;
                }
            } else {
                radioButton.setEnabled(false);
            }
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A first-level click rebuilds the second-level options, records the new value
                    // and posts it as a type 1 event.
                    int index = (int) radioButton.getTag();
                    loadSizeOptions(index);

                    selectedColor = radioButton.getText().toString();
                    EventBusHelper.postSticky(new ShoppingSkuEvent(1,selectedColor));

                }
            });
            colorGroup.addView(radioButton);
        }
        //所有一级规格均已售罄
        if (-1 == targetIndex) {
            // If no first-level entry is enabled, the user is told the item is sold out and the
            // dialog is closed.
            ToastUtils.showShort("该商品已售空");
            dismiss();
        } else {
            // Checks the first enabled entry and loads its second-level options before any match
            // against selectedColor.
            colorGroup.check(colorGroup.getChildAt(targetIndex).getId());
            loadSizeOptions(targetIndex);
        }
        // A preselected value then overrides the default. For example, with Red disabled and Blue
        // and Green enabled, Blue is checked first, and if selectedColor is "Green", clicking
        // Green reloads the second-level options for Green.
        for (int i = 0; i < colorGroup.getChildCount(); i++) {
            RadioButton color = (RadioButton) colorGroup.getChildAt(i);
            String text = color.getText().toString();
            if (text.equals(selectedColor) && color.isEnabled()) {
                color.performClick();
            }
        }
    }

    /**
     * 加载商品型号类别
     * @param index 一号属性位置
     */
    public void loadSizeOptions(final int index) {
        // index is a position in skuList, and that entry's details list must have at least one
        // element, because its first element decides whether a second level exists.
        List<DetailsShoppingInfoRes.SkuinfoBean.DetailsBean> detailsBean = skuList.get(index).getDetails();
        //二级规格名称不为空时展示二级规格选项
        if (StringUtils.isNotEmpty(detailsBean.get(0).getS2_name_ch())) {
            // A non-empty second-level name on the first detail shows the size row; otherwise the
            // item is treated as single-level in the else branch.
            sizeLabel.setVisibility(View.VISIBLE);
            sizeGroup.setVisibility(View.VISIBLE);
            // Clearing the group stops options from an earlier first-level choice piling up when
            // the user switches.
            sizeGroup.removeAllViews();
            sizeLabel.setText(skuList.get(index).getDetails().get(0).getS2_name_ch());
            for (int i = 0; i < skuList.get(index).getDetails().size(); i++) {
                final RadioButton radioButton = new RadioButton(context);
                // Each option is 120 px tall with 10 px margins on all sides.
                RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, 120);
                lp.setMargins(10,10,10,10);
                radioButton.setTag(i);
                radioButton.setLayoutParams(lp);
                radioButton.setText(skuList.get(index).getDetails().get(i).getSpecificationvalue2().trim());
                radioButton.setTextSize(12);
                radioButton.setButtonDrawable(android.R.color.transparent);
                radioButton.setGravity(Gravity.CENTER);
                radioButton.setPadding(0, 0, 0, 0);
                //设置文字颜色的选择事件监听
                radioButton.setTextColor(getResources().getColorStateList(R.color.radiobutton_textcolor));
                radioButton.setBackgroundResource(R.drawable.selector_shpping_detail_dialog_bg);
                radioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int sizeIndex = (int) radioButton.getTag();
                        skuPresenter.selectSku(index,sizeIndex);

                        selectedSize = radioButton.getText().toString();
                        EventBusHelper.postSticky(new ShoppingSkuEvent(2,selectedSize));
                    }
                });
                //控制尺码可选可见性
                if (skuList.get(index).getDetails().get(i).getStocknum().trim().equals("0")) {
                    // Options with stock "0" are disabled and hidden, so the matching and
                    // auto-select loops below skip them.
                    radioButton.setEnabled(false);
                    radioButton.setVisibility(View.GONE);
                }
                sizeGroup.addView(radioButton);
            }
            // Restores the earlier size choice under the new first level; the click goes through
            // selectSku and posts a type 2 event.
            if (StringUtils.isNotEmpty(selectedSize)) {
                boolean matched = false;
                for (int j = 0; j < sizeGroup.getChildCount(); j++) {
                    RadioButton size = (RadioButton) sizeGroup.getChildAt(j);
                    String text = size.getText().toString();
                    if (text.equals(selectedSize) && size.isEnabled()) {
                        size.performClick();
                        matched = true;
                    }
                }
                // When the earlier size is not offered under this first level, -1 is passed as the
                // second-level position.
                if (!matched) skuPresenter.selectSku(index,-1);
            } else {
                //首次加载时自动选择第一个二级规格
                if (sizeGroup.getChildAt(0) != null && problemFlag) {
                    // Only on the first load with no preset size, the first enabled option is
                    // clicked; problemFlag is then cleared, so later first-level switches leave
                    // the size unselected.
                    for (int j = 0; j < sizeGroup.getChildCount(); j++) {
                        if (sizeGroup.getChildAt(j).isEnabled()) {
                            sizeGroup.getChildAt(j).performClick();
                            break;
                        }
                    }
                    problemFlag = false;
                }
            }
        } else {
            //商品规格单级展示
            sizeLabel.setVisibility(View.GONE);
            sizeGroup.setVisibility(View.GONE);
            // Single-level items always pass 0 as the second-level position.
            skuPresenter.selectSku(index,0);
        }
    }

    /**
     * 将所选规格传回商品详情界面并关闭弹窗
     * @param type 商品属性
     * @param size 商品型号
     */
    @Override
    public void setFieldValue(String type, String size) {
        ((DetailShoppingActivity) getActivity()).handleDetailEvent(new ShoppingDetailEvent2(type, goodsType, goodsInfo.get("goodsPrice"),size,area));
        // The chosen specs, price type, price and area are handed straight to the host activity,
        // and the dialog closes after that handoff.
        dismiss();
    }

    /**
     * 显示按钮标签
     * @param label 按钮文字
     */
    @Override
    public void showInfo(String label) {
        // Kept so that showNotice can pass the same label to submitPurchase.
        buttonLabel = label;
        cartButton.setText(label);
    }

    /**
     * 展示商品最小购买限额提示
     */
    public void showLimitDialog(String minLimit, String seletData){
        // The message embeds the minNum value taken from the creation arguments, and the dialog is
        // shown with tag "1".
        SettlementDialogFragment dialogFragment = SettlementDialogFragment.newInstance(
                "您购买的商品徐"+minNum+"件起定", "1");
        dialogFragment.show(getActivity().getSupportFragmentManager(), "1");
    }

}
