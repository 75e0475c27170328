/*
 * Builds a Banner from a banner response, replacing a null image path or link URL with an empty
 * string; the id passes through unchanged.
 */
package com.weltalio.mapper;

import com.weltalio.model.Banner;
import com.weltalio.model.response.BannerResponse;

public final class BannerMapper {

    public Banner toBanner(BannerResponse type) {
        String image = type.getImagePath();
        if (image == null) {
            image = "";
        }
        String link = type.getLinkUrl();
        if (link == null) {
            link = "";
        }
        return new Banner(type.getId(), image, link);
    }

}
