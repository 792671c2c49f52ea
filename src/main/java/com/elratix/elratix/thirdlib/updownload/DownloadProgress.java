/*
 * Mutable holder for one download progress value, posted as an event that DownloadService reads as
 * a percentage out of 100.
 */
package com.elratix.elratix.thirdlib.updownload;

public class DownloadProgress {

    private int progress;

    public DownloadProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
