/*
 * Carries the picture URIs, a starting index and a type tag to PhotoViewActivity, which acts only
 * when the type is "pictureViewer".
 */
package com.elratix.elratix.view.activity.photo;

import java.util.LinkedList;
import java.util.List;

public class PhotoViewEvent {
    /**
     * Tag the receiver compares to decide whether to handle the event.
     */
    private String type;
    private List<String> pictures;
    private int position;

    public PhotoViewEvent(String type, List<String> pictures, int position) {
        this.type = type;
        this.pictures = pictures;
        this.position = position;
    }

    /**
     * Wraps a single picture in a one-element list starting at index 0, for showing one image.
     */
    public PhotoViewEvent(String type, String picture) {
        this.type = type;
        pictures = new LinkedList<>();
        pictures.add(picture);
        this.position = 0;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }
}
