/*
 * Draws pension net-worth points on an MPAndroidChart LineChart as a single data set, labelled
 * with the first and last dates held in a static list that setNetworthData must fill before
 * setChartData runs.
 */
package com.elratix.elratix.utils.chart;

import com.elratix.elratix.model.entity.res.money.MoneyPensionResManager;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 养老金折线图：initChart 清空图表，setNetworthData 记下各点的日期，setChartData 画出各点，
 * 以首末日期为图例
 */
public class LineChartUtil {
    /**
     * Shared by every chart; it must stay non-null because setChartData calls isEmpty on it.
     */
    private static List<MoneyPensionResManager.NetworthBean> networthData = new ArrayList<>();

    public static void initChart(LineChart chart, int count) {
        chart.clear();
    }

    public static void setNetworthData(List<MoneyPensionResManager.NetworthBean> data) {
        networthData = data;
    }

    public static void setChartData(LineChart chart, List<Entry> entries) {
        String label = networthData.isEmpty() ? ""
                : networthData.get(0).getTime() + " ~ " + networthData.get(networthData.size() - 1).getTime();
        chart.setData(new LineData(new LineDataSet(entries, label)));
    }
}
