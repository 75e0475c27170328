/*
 * Read-only LiveData outputs: lists of purchase pins and banners, an Integer count, a String title
 * and a page range held as an Integer pair.
 */
package com.weltalio.viewmodel;

import androidx.lifecycle.LiveData;

import com.weltalio.model.Banner;
import com.weltalio.model.PurchasePin;

import java.util.List;

import kotlin.Pair;

public interface PurchaseOutput {

    LiveData<List<PurchasePin>> getPins();

    LiveData<List<Banner>> getBanners();

    LiveData<Integer> getCount();

    LiveData<String> getTitle();

    LiveData<Pair<Integer, Integer>> getPageRange();
}
