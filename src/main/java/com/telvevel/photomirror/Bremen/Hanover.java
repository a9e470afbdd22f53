package com.telvevel.photomirror.Bremen;

/**
 * One app entry of the More Apps list.
 */
public class Hanover {

    public String name;
    public String packageName;

    public Hanover(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }
}
