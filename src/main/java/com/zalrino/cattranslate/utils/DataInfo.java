/*
 * Holds the app's saved preferences as one Kotpref model: two integer values defaulting to 0, a
 * boolean defaulting to true, and two strings whose defaults are JSON arrays of integer ids. The
 * static initializer builds the property references first, then the instance, then creates each
 * pref and binds it to the reference at a fixed index. getAudioCat and setAudioCat read and write
 * through the pref bound to index 1. That order is required, since every provideDelegate call
 * needs both INSTANCE and delegatedProperties to exist already.
 */
package com.zalrino.cattranslate.utils;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.BooleanPref;

import com.google.gson.Gson;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DataInfo extends KotprefModel {
    public static final KProperty<Object>[] delegatedProperties;
    public static final DataInfo INSTANCE;
    public static final AbstractPref<Integer> audioDogProperty;
    public static final AbstractPref<Integer> audioCatProperty;
    public static final List<Integer> catIds;
    public static Gson serializer;
    public static String json;
    public static final List<Integer> dogIds;
    public static final AbstractPref<String> listAdsDogNewProperty;
    public static final AbstractPref<String> listAdsCatNewProperty;

    static {
        MutablePropertyReference1Impl audioDogReference = new MutablePropertyReference1Impl(DataInfo.class, "audioDog", "getAudioDog()I", 0);
        Reflection.mutableProperty1(audioDogReference);
        // The order here fixes the indices: 0 audioDog, 1 audioCat, 2 isFirstOpenApp, 3
        // listAdsDogNew, 4 listAdsCatNew. Every later delegatedProperties[n] must match it.
        delegatedProperties = new KProperty[]{audioDogReference, new MutablePropertyReference1Impl(DataInfo.class, "audioCat", "getAudioCat()I", 0), new MutablePropertyReference1Impl(DataInfo.class, "isFirstOpenApp", "isFirstOpenApp()Z", 0), new MutablePropertyReference1Impl(DataInfo.class, "listAdsDogNew", "getListAdsDogNew()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(DataInfo.class, "listAdsCatNew", "getListAdsCatNew()Ljava/lang/String;", 0)};
        INSTANCE = new DataInfo();
        AbstractPref<Integer> audioDog = INSTANCE.intPref(0, null, false);
        audioDog.provideDelegate(INSTANCE, delegatedProperties[0]);
        audioDogProperty = audioDog;
        AbstractPref<Integer> audioCat = INSTANCE.intPref(0, null, false);
        audioCat.provideDelegate(INSTANCE, delegatedProperties[1]);
        audioCatProperty = audioCat;
        new BooleanPref(true, null, false).provideDelegate(INSTANCE, delegatedProperties[2]);
        // Holds the 59 consecutive values 3 through 61, and its JSON form becomes the default for
        // listAdsCatNew.
        catIds = CollectionsKt.listOf(3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61);
        serializer = new Gson();
        json = serializer.toJson(catIds);
        // Holds the 107 consecutive values 3 through 109. It is serialized below as the default
        // for listAdsDogNew, a string beginning "[3,4,5".
        dogIds = CollectionsKt.listOf(3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92, 93, 94, 95, 96, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109);
        // the id lists are stored as serialized strings by default
        String dataDog = serializer.toJson(dogIds);
        // Throws if Gson returned null, so a string pref is never created with a null default.
        Intrinsics.checkNotNullExpressionValue(dataDog, "dataDog");
        // The getter returns this default until a value has been saved for the property.
        AbstractPref<String> dogProperty = INSTANCE.stringPref(dataDog, null, false);
        dogProperty.provideDelegate(INSTANCE, delegatedProperties[3]);
        listAdsDogNewProperty = dogProperty;
        String dataCat = json;
        Intrinsics.checkNotNullExpressionValue(dataCat, "dataCat");
        AbstractPref<String> catProperty = INSTANCE.stringPref(dataCat, null, false);
        catProperty.provideDelegate(INSTANCE, delegatedProperties[4]);
        listAdsCatNewProperty = catProperty;
    }

    /**
     * Private, so the INSTANCE created in the static block is the only model object.
     */
    private DataInfo() {
        super();
    }

    /**
     * Reads through the pref bound at index 1, so it returns 0 until a value has been saved.
     */
    public final int getAudioCat() {
        return audioCatProperty.getValue(this, delegatedProperties[1]);
    }

    public final void setAudioCat(int value) {
        audioCatProperty.setValue(this, delegatedProperties[1], value);
    }
}
