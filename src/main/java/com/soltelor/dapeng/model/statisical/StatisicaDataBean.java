package com.soltelor.dapeng.model.statisical;

import java.io.Serializable;

/**
 * 统计列表项.
 */
public class StatisicaDataBean implements Serializable {
    private String title;
    private String coverImage;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }
}
