/*
 * Turns one pension response into chart-ready series and exposes its summary figures. The
 * constructor copies the response's daily records and then calls addData. addData builds three
 * parallel lists of NetworthBean entries: date with net value, date with held shares, and date
 * with market value, one entry per record at the same index in each list. The list getters hand
 * out these live lists, while the figure getters read straight through to the held response at
 * every call. addData also caches the record count, which check and getSharedBean rely on.
 */
package com.elratix.elratix.model.entity.res.money;

import android.graphics.Color;

import lecho.lib.hellocharts.formatter.SimpleLineChartValueFormatter;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import com.elratix.elratix.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：养老金图表及份额数据管理
 */

public class MoneyPensionResManager {
    /**
     * Element i of this list and of the two below all come from record i of infolistBeanList, so
     * the three always have equal length.
     */
    private List<NetworthBean> networthBean = new ArrayList<>();//净值图表数据
    private List<NetworthBean> totalShareBeanBean = new ArrayList<>();//份额图表数据
    private List<NetworthBean> totalNetWorthBean = new ArrayList<>();//市值图表数据
    private List<MoneyPensionResV1.TodaypensioncopiesinfolistBean> infolistBeanList = new ArrayList<>();//图表数据源
    /**
     * Snapshot of the record count taken in addData; unlike getInfolistBeanListSize it does not
     * follow later changes to infolistBeanList.
     */
    private int infolistBeanListSize = 0;
    private List<PointValue> mPointValues = new ArrayList<>();
    private List<AxisValue> mAxisXValues = new ArrayList<>();
    private MoneyPensionResV1 mMoneyPensionRes;

    /**
     * Copies the records into this object's own list before addData runs, so the series are built
     * from that copy.
     */
    public MoneyPensionResManager(MoneyPensionResV1 data) {
        this.mMoneyPensionRes = data;
        infolistBeanList.clear();
        infolistBeanList.addAll(data.getTodaypensioncopiesinfolist());
        addData();
    }

    /**
     * 净值图表对应的数据源
     *
     * @return
     */
    public List<NetworthBean> getNetworthBean() {
        return networthBean;
    }

    /**
     * 持有份额图表对应的数据源
     *
     * @return
     */
    public List<NetworthBean> getTotalShareBean() {
        return totalShareBeanBean;
    }

    /**
     * 当前持有份额
     *
     * @return
     */
    public String getSharedBean() {

        // Reads the last held-shares entry at index count minus one; with three records it shows
        // the share figure of the third. This index exists only when check() returns true.
        return "当前持有份额：" + totalShareBeanBean.get(infolistBeanListSize - 1).getMoney() + "";
    }

    /**
     * 总市值图表对应的数据源
     *
     * @return
     */
    public List<NetworthBean> getTotalNetWorthBean() {
        return totalNetWorthBean;
    }

    /**
     * Builds one yellow cubic line with a filled area, round points and value labels shown to two
     * decimals. The tilted bottom axis takes its labels from the mAxisXValues field rather than
     * from a parameter, and the left axis is titled leftName.
     */
    private LineChartData initLineChart(List<PointValue> mPointValues, String leftName) {
        Line line = new Line(mPointValues).setColor(Color.parseColor("#FFCD41"));
        List<Line> lines = new ArrayList<Line>();
        line.setShape(ValueShape.CIRCLE);//数据点为圆形
        line.setCubic(true);
        line.setFilled(true);
        line.setHasLabels(true);
        line.setFormatter(new SimpleLineChartValueFormatter(2));
        line.setHasLines(true);
        line.setHasPoints(true);
        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);
        //X轴
        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(true);
        axisX.setTextColor(Color.RED);
        axisX.setName("时间（单位：天）");
        axisX.setTextSize(10);
        axisX.setMaxLabelChars(7);
        axisX.setValues(mAxisXValues);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX);
        axisX.setHasLines(true);

        //Y轴
        Axis axisY = new Axis();
        axisY.setName(leftName);//y轴标注
        axisY.setTextSize(10);
        axisY.setTextColor(Color.RED);
        data.setAxisYLeft(axisY);

        return data;

    }

    /**
     * 当前有多少条数据
     *
     * @return
     */
    public int getInfolistBeanListSize() {
        // Counts the list live at each call, unlike the cached infolistBeanListSize.
        return infolistBeanList.size();
    }

    /**
     * 组装图表数据
     */
    private void addData() {
        // The count is cached before the empty check, so with no records it stays zero and check()
        // later returns false.
        infolistBeanListSize = getInfolistBeanListSize();
        if (infolistBeanListSize <= 0) {
            return;
        }
        // Clearing first keeps the series from doubling if this runs again over the same records.
        networthBean.clear();
        totalShareBeanBean.clear();
        totalNetWorthBean.clear();
        for (MoneyPensionResV1.TodaypensioncopiesinfolistBean itemPensionBean : infolistBeanList) {
            networthBean.add(new NetworthBean(itemPensionBean.getCreatetimeStr(), itemPensionBean.getTodayjz()));
            totalShareBeanBean.add(new NetworthBean(itemPensionBean.getCreatetimeStr(), itemPensionBean.getUpdatedpensionintegral()));
            totalNetWorthBean.add(new NetworthBean(itemPensionBean.getCreatetimeStr(), itemPensionBean.getUpdatedpensionprice()));
        }
    }

    /**
     * 判断数据是否有效性
     *
     * @return
     */
    public boolean check() {
        // True exactly when addData saw at least one record, which is also when the chart series
        // are non-empty.
        if (infolistBeanListSize > 0)
            return true;
        else
            return false;
    }

    /**
     * describe：净值数据保存
     */
    public static class NetworthBean {
        private String time;
        private String money;

        public NetworthBean(String time, String money) {
            this.time = time;
            this.money = money;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getMoney() {
            return money;
        }

        public double getChartMoney() {
            return StringUtils.toDouble(money);
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

    /**
     * describe：持有份额数据保存
     */

    public static class TotalShareBean {
        private String time;
        private String money;

        public TotalShareBean(String time, String money) {
            this.time = time;
            this.money = money;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

    /**
     * describe：总市值数据保存
     */
    public static class TotalNetWorthBean {
        private String time;
        private String money;

        public TotalNetWorthBean(String time, String money) {
            this.time = time;
            this.money = money;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

    /**
     * 获取养老金份额总数
     *
     * @return
     */
    public String getTotalPensionCopies() {
        // Read from the response's pension-copies block at each call, so these figures come from
        // the response totals, not from the chart series.
        return mMoneyPensionRes.getPensioncopies().getTotalPensionCopies();
    }

    /**
     * 获取可用养老金份额
     *
     * @return
     */
    public String getRemainingPensionCopies() {
        return mMoneyPensionRes.getPensioncopies().getRemainingPensionCopies();
    }

    /**
     * 获取已用养老金份额
     *
     * @return
     */
    public String getUsedPensionCopies() {
        return mMoneyPensionRes.getPensioncopies().getUsedPensionCopies();
    }

    /**
     * 获取今日养老金份额信息
     *
     * @return
     */
    public String getTodaypensioncopiesinfo() {
        // Appending "" turns the value into text; a null reference becomes the text "null".
        return mMoneyPensionRes.getTodaypensioncopiesinfo() + "";
    }

    /***
     * 获取可用养老金积分
     * @return
     */
    public String getPensionIntegral() {
        // This and the three getters below read the cash-info block of the response and return the
        // text as received, without formatting.
        return mMoneyPensionRes.getCashinfo().getPensionIntegral();
    }

    /***
     * 获取已用养老积分
     * @return
     */
    public String getUsePensionIntegral() {
        return mMoneyPensionRes.getCashinfo().getUsedPensionIntegral();
    }

    /***
     * 获取养老金总积分
     * @return
     */
    public String getTotalPensionIntegral() {
        return mMoneyPensionRes.getCashinfo().getTotalPensionIntegral();
    }

    /***
     * 获取每份养老金积分
     * @return
     */
    public String getPerPensionIntegral() {
        return mMoneyPensionRes.getCashinfo().getPerPensionIntegral();
    }

    /**
     * 养老金明细数据集合
     *
     * @return
     */
    public List<MoneyPensionResV1.AlllistBean> getAllRecodeList() {
        return mMoneyPensionRes.getAlllist();
    }

    /**
     * True when the detail record list holds at least one entry.
     */
    public boolean hasRecode() {
        return mMoneyPensionRes.getAlllist().size() > 0;
    }
}
