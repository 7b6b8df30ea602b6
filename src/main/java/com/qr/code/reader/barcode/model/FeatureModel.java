package com.qr.code.reader.barcode.model;

/**
 * One item of the generator menu: a drawable resource id and its title.
 */
public class FeatureModel {
    private final int image;
    private final String name;

    public FeatureModel(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
