/*
 * Stand-in for GlideAdapter of FishBun (com.sangcomz:fishbun, not served by any registry): only
 * what this app calls, its constructor, to hand FishBun.setImageAdapter an ImageAdapter.
 */
package com.sangcomz.fishbun.adapter.image.impl;

import com.sangcomz.fishbun.adapter.image.ImageAdapter;

public class GlideAdapter implements ImageAdapter {
}
