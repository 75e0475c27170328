/*
 * Banner and popup slot kinds, each holding an uppercase code returned by getValue; codes don't
 * always echo constant names, as MainRecommend maps to MAIN_TODAY_RECOMMEND.
 */
package com.weltalio.deeplink;

public enum BannerType {
    MainPopup("MAIN_POPUP"),
    MainBanner("MAIN_BANNER"),
    MainRecommend("MAIN_TODAY_RECOMMEND"),
    DailyReward("DAILY_REWARD_POPUP"),
    MiddleBanner("MIDDLE_BANNER"),
    MainNewMember("MAIN_NEW_MEMBER"),
    BlockUserCount("BLOCK_USER_COUNT"),
    BlockUserList("BLOCK_USER_LIST");
    
    private final String value;

    private BannerType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
