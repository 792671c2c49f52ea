/*
 * Groups five independent String values in a mutable bean; nothing parses, checks or links them,
 * so each keeps whatever text its setter received.
 */
package com.elratix.elratix.model.entity.res;

public class FourMajorGainsRes {

    /**
     * No constructor assigns these fields, so each stays null until its own setter runs, and a
     * getter called first returns null.
     */
    private String hongbao;
    private String fenxiang;
    private String yanglao;
    private String jinyuan;
    private String yue;

    public String getHongbao() {
        return hongbao;
    }

    public void setHongbao(String hongbao) {
        this.hongbao = hongbao;
    }

    public String getFenxiang() {
        return fenxiang;
    }

    public void setFenxiang(String fenxiang) {
        this.fenxiang = fenxiang;
    }

    public String getYanglao() {
        return yanglao;
    }

    public void setYanglao(String yanglao) {
        this.yanglao = yanglao;
    }

    public String getJinyuan() {
        return jinyuan;
    }

    public void setJinyuan(String jinyuan) {
        this.jinyuan = jinyuan;
    }

    public String getYue() {
        return yue;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }
}
