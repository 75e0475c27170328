/*
 * Stand-in for ImageAdapter of FishBun (com.sangcomz:fishbun, not served by any registry): the type
 * FishBun.setImageAdapter takes. The stand-in picker shows no thumbnails, so it has no members.
 */
package com.sangcomz.fishbun.adapter.image;

public interface ImageAdapter {
}
