/*
 * Holds a version-check reply: the current version, a tip, a path, a frequency and a time, all
 * kept as plain strings, plus two nested beans that each carry a start and an end string. There is
 * no logic here, so any comparison of versions or times needs the caller to parse the strings
 * first.
 */
package com.elratix.elratix.model.entity.res.main;

/**
 * 版本更新返回
 */
public class VersionRes {


    /**
     * All values are strings and stay null until set; nothing here checks their format.
     */
    private String frequency;
    private String now_version;
    private String tip;
    private String path;
    /**
     * Both nested beans may be null when the reply lacks them, so check before reading their start
     * and end values.
     */
    private PromptUpdateBean prompt_update;
    private ForcedUpdateBean forced_update;
    private String now_time;

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getNow_version() {
        return now_version;
    }

    public void setNow_version(String now_version) {
        this.now_version = now_version;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public PromptUpdateBean getPrompt_update() {
        return prompt_update;
    }

    public void setPrompt_update(PromptUpdateBean prompt_update) {
        this.prompt_update = prompt_update;
    }

    public ForcedUpdateBean getForced_update() {
        return forced_update;
    }

    public void setForced_update(ForcedUpdateBean forced_update) {
        this.forced_update = forced_update;
    }

    public String getNow_time() {
        return now_time;
    }

    public void setNow_time(String now_time) {
        this.now_time = now_time;
    }

    /**
     * Start and end pair for the prompt case, held as unparsed strings.
     */
    public static class PromptUpdateBean {

        private String prompt_start;
        private String prompt_end;

        public String getPrompt_start() {
            return prompt_start;
        }

        public void setPrompt_start(String prompt_start) {
            this.prompt_start = prompt_start;
        }

        public String getPrompt_end() {
            return prompt_end;
        }

        public void setPrompt_end(String prompt_end) {
            this.prompt_end = prompt_end;
        }
    }

    /**
     * Same shape as the prompt bean but for the forced case; the two are separate types, so
     * neither can be passed where the other is expected.
     */
    public static class ForcedUpdateBean {

        private String forced_start;
        private String forced_end;

        public String getForced_start() {
            return forced_start;
        }

        public void setForced_start(String forced_start) {
            this.forced_start = forced_start;
        }

        public String getForced_end() {
            return forced_end;
        }

        public void setForced_end(String forced_end) {
            this.forced_end = forced_end;
        }
    }
}
