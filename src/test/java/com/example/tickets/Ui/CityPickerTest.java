/*
 * Covers the location button and the city picker. A granted permission leads into the city list,
 * and the picked city appears on the select tab; a refused permission on the station tab gives a
 * toast. The pinyin helper's ordering and tags are also checked directly on a small sample of
 * names.
 */
package com.example.tickets.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import com.example.tickets.AppTestBase;
import com.example.tickets.Citybean.CityBean;
import com.example.tickets.Citybean.CityPickerActivity;
import com.example.tickets.Cityhelper.IndexBarDataHelperImpl;
import com.example.tickets.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class CityPickerTest extends AppTestBase {

    /**
     * Feeds an answer to MainActivity's last permission request as the system would after its
     * dialog, then idles the looper so the reaction runs before any assertion.
     */
    private void answerPermission(int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void allowedLocationOpensTheCityListAndShowsThePickedCity() {
        startMain();
        Fragerment_Select tab = tab(0);
        tab.imgGps.performClick();
        answerPermission(PackageManager.PERMISSION_GRANTED);
        // rows: B 北京 C 成都 ...; a letter row picks nothing
        CityPickerActivity list = Robolectric.buildActivity(CityPickerActivity.class).setup().get();
        click(list.findViewById(R.id.lv), 0);
        assertFalse(list.isFinishing());
        // pick taps row 3, counting from 0, of the picker the app itself started; after B, 北京 and
        // C that row is 成都, which must reach the tab's gpss text.
        pick(CityPickerActivity.class, 3);
        assertEquals("成都", tab.gpss.getText().toString());
    }

    @Test
    public void refusedLocationSaysSo() {
        startMain();
        Fragerment_Station tab = tab(2);
        tab.gpss.performClick();
        answerPermission(PackageManager.PERMISSION_DENIED);
        assertEquals("未开启定位权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void citiesAreSortedByPinyinUnderTheirInitials() {
        List<CityBean> cities = new ArrayList<>();
        // The sample mixes a digit-led name with two H cities, to prove that "#" sorts last and
        // that pinyin decides the order within a letter.
        for (String name : new String[]{"西安", "1号城", "杭州", "北京", "哈尔滨"}) {
            cities.add(new CityBean(name));
        }
        List<String> tags = new ArrayList<>();
        new IndexBarDataHelperImpl().convert(cities).fillIndexTag(cities).sortSourceDatas(cities).getSortedIndexDatas(cities, tags);
        List<String> order = new ArrayList<>();
        for (CityBean city : cities) {
            order.add(city.getBaseIndexTag() + city.getCity());
        }
        assertEquals(Arrays.asList("B北京", "H哈尔滨", "H杭州", "X西安", "#1号城"), order);
        assertEquals(Arrays.asList("B", "H", "X", "#"), tags);
        // After sorting, index 1 is 哈尔滨, and its pinyin has no spaces or tones.
        assertEquals("HAERBIN", cities.get(1).getBaseIndexPinyin());
    }
}
