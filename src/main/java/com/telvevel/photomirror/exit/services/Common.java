package com.telvevel.photomirror.exit.services;

import com.telvevel.photomirror.Bremen.Hanover;

import java.util.ArrayList;

/**
 * The app lists of the exit screen. Nothing in this app fills them.
 */
public class Common {

    public static ArrayList<Hanover> allAppsArrayList = new ArrayList<>();
    public static ArrayList<Hanover> withBannersArrayList = new ArrayList<>();
    public static ArrayList<Hanover> commonAllAppsArrayList = new ArrayList<>();
    public static ArrayList<Hanover> withoutBannersArrayList = new ArrayList<>();
}
