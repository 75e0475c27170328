/*
 * Builds a Gift from a gift response: it chooses a display title by device language, formats the
 * price as a points label, and attaches a JSON copy of the response fields as raw data.
 */
package com.weltalio.mapper;

import com.google.gson.JsonObject;

import com.weltalio.model.Gift;
import com.weltalio.model.response.GiftResponse;

import java.text.NumberFormat;
import java.util.Locale;

public final class GiftMapper {

    public Gift toGift(GiftResponse type) {
        // Pick the name for the device language; Korean is the fallback.
        String language = Locale.getDefault().getLanguage();
        String title;
        if (language != null) {
            // The hash picks a candidate case and equals confirms it, so "ja" gives nameJP and
            // "en" gives nameEN, while an unlisted language such as "fr" lands on the Korean name.
            switch (language.hashCode()) {
                case 3241:
                    if (language.equals("en")) {
                        title = type.getNameEN();
                        break;
                    }
                    title = type.getNameKR();
                    break;
                case 3383:
                    if (language.equals("ja")) {
                        title = type.getNameJP();
                        break;
                    }
                    title = type.getNameKR();
                    break;
                case 3428:
                    if (language.equals("ko")) {
                        title = type.getNameKR();
                        break;
                    }
                // A non-"ko" string sharing the "ko" hash falls through here to the Korean name.
                default:
                    title = type.getNameKR();
                    break;
            }
        } else {
            title = type.getNameKR();
        }
        // US grouping turns a price of 12000 into the label 12,000P whatever the device locale.
        String point = NumberFormat.getNumberInstance(Locale.US).format(type.getPrice()) + "P";
        Gift gift = new Gift(type.getId(), type.getImageURL(), type.getAnimationURL(), title, point, type.getPrice());
        // Keeps all three names and the unformatted price, not just the chosen title and label.
        JsonObject rawData = new JsonObject();
        rawData.addProperty("id", type.getId());
        rawData.addProperty("imageURL", type.getImageURL());
        rawData.addProperty("animationURL", type.getAnimationURL());
        rawData.addProperty("nameKR", type.getNameKR());
        rawData.addProperty("nameEN", type.getNameEN());
        rawData.addProperty("nameJP", type.getNameJP());
        rawData.addProperty("price", type.getPrice());
        gift.setRawData(rawData);
        return gift;
    }

}
