package com.zalrino.cattranslate.utils;

import cf.f_2;

import ff.l0_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import mc.d_2;

import p4.c_2;

import q4.b_2;

import xe.l_2;
import xe.u_2;

/**
 * Holds persisted settings as delegated properties on a single shared instance. Each property is
 * created here once, when the class is first loaded.
 */
public final class DataInfo extends c_2 {
    public static final f_2<Object>[] $$delegatedProperties;
    public static final DataInfo INSTANCE;
    public static final q4.c_2 audioDogProperty;
    public static final q4.c_2 audioCatProperty;
    public static final List<Integer> catIds;
    public static d_2 serializer;
    public static String json;
    public static final List<Integer> dogIds;
    public static final q4.d_2 listAdsDogNewProperty;
    public static final q4.d_2 listAdsCatNewProperty;

    static {
        l_2 audioDogReference = new l_2("audioDog", "getAudioDog()I");
        u_2.a.getClass();
        // Each property below is bound by its index here: 0 audioDog, 1 audioCat, 2
        // isFirstOpenApp, 3 listAdsDogNew, 4 listAdsCatNew. The getters read by the same index, so
        // reordering this array silently swaps the values.
        $$delegatedProperties = new f_2[]{audioDogReference, new l_2("audioCat", "getAudioCat()I"), new l_2("isFirstOpenApp", "isFirstOpenApp()Z"), new l_2("listAdsDogNew", "getListAdsDogNew()Ljava/lang/String;"), new l_2("listAdsCatNew", "getListAdsCatNew()Ljava/lang/String;")};
        // INSTANCE must exist before any property is created, because every property is built and
        // bound against it.
        INSTANCE = new DataInfo();
        q4.c_2 audioDog = c_2.a(INSTANCE);
        audioDog.e(INSTANCE, $$delegatedProperties[0]);
        audioDogProperty = audioDog;
        q4.c_2 audioCat = c_2.a(INSTANCE);
        audioCat.e(INSTANCE, $$delegatedProperties[1]);
        audioCatProperty = audioCat;
        // isFirstOpenApp is bound but kept in no field, so nothing in this class reads it.
        new b_2(null, true, false).e(INSTANCE, $$delegatedProperties[2]);
        // Ids 3 to 61 inclusive, 59 entries. dogIds below runs from 3 to 109, 107 entries.
        catIds = l0_2.d(3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61);
        serializer = new d_2();
        // Static initializers run in source order, so this works only after catIds is assigned.
        // The result becomes the default for listAdsCatNew.
        json = serializer.f(catIds);
        dogIds = l0_2.d(3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92, 93, 94, 95, 96, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109);
        // the id lists are stored as serialized strings by default
        String str = serializer.f(dogIds);
        Intrinsics.checkNotNullExpressionValue(str, "dataDog");
        q4.d_2 dogProperty = c_2.b(INSTANCE, str);
        dogProperty.e(INSTANCE, $$delegatedProperties[3]);
        listAdsDogNewProperty = dogProperty;
        String str2 = json;
        Intrinsics.checkNotNullExpressionValue(str2, "dataCat");
        q4.d_2 catProperty = c_2.b(INSTANCE, str2);
        catProperty.e(INSTANCE, $$delegatedProperties[4]);
        listAdsCatNewProperty = catProperty;
    }

    private DataInfo() {
        super(0);
    }

    /**
     * Reads slot 1, the same slot that setAudioCat writes.
     */
    public final int getAudioCat() {
        return ((Number) audioCatProperty.d(this, $$delegatedProperties[1])).intValue();
    }

    public final void setAudioCat(int value) {
        audioCatProperty.g(this, $$delegatedProperties[1], value);
    }
}
