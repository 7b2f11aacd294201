/*
 * A home-screen function tile holding a display name, a local image resource id, an optional image
 * string, a dataType and an isOpen flag. Nothing in this class sets isOpen, so it is false for
 * objects made by the constructor. toString lists every field for logging.
 */
package com.obsatro.ehouse.model.bean;

/**
 * 首页功能块
 */
public class HomeFunctionBean {

    private String functionName;
    private boolean isOpen;
    private int imageRes;
    private int dataType;
    private String image;

    /**
     * Sets only the name and the resource id; dataType starts at 0 and image starts as null until
     * their setters are called.
     */
    public HomeFunctionBean(String functionName, int imageRes){
        this.functionName = functionName;
        this.imageRes = imageRes;
    }

    public String getFunctionName() {
        return functionName;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    /**
     * Prints image in quotes even when it is null, so the output shows 'null'.
     */
    @Override
    public String toString() {
        return "HomeFunctionBean{" +
                "functionName='" + functionName + '\'' +
                ", isOpen=" + isOpen +
                ", imageRes=" + imageRes +
                ", dataType=" + dataType +
                ", image='" + image + '\'' +
                '}';
    }
}
