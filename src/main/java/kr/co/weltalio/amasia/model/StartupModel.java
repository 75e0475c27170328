/*
 * Serializable holder of startup settings: restricted words and IDs, maintenance and update flags,
 * version, notice, currency and related info strings. Apart from setMessageNoticeInfo, every field
 * can only be read through getters, so values are set outside this class's own methods.
 * maintenance and forceUpdate start as false, and the int fields start at 0 until they are set.
 */
package kr.co.weltalio.amasia.model;

import java.io.Serializable;

public class StartupModel implements Serializable {

    private String chattingRestrictWordsFemale;
    private String chattingRestrictWordsMale;
    private String maintenanceInfo;
    private String currentVersion;
    private String messageNoticeInfo;
    private String masterIds;
    private String amqp;
    private String restrictIds;
    private String restrictWords;
    private int restrictMaxSecond;
    private String starInfo;
    private String rewardEvent;
    /**
     * Explicit false defaults; reading them before any value is set reports no maintenance and no
     * forced update.
     */
    private boolean maintenance = false;
    private boolean forceUpdate = false;
    private int currency;
    private String pinInfo;


    public String getAmqp() {
        return amqp;
    }

    public String getChattingRestrictWordsFemale(){
        return chattingRestrictWordsFemale;
    }

    public String getChattingRestrictWordsMale(){
        return chattingRestrictWordsMale;
    }

    public int getCurrency() {
        return currency;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    /**
     * Returns maintenanceInfo even though the getter's spelling differs from the field's.
     */
    public String getMaintenenceInfo() {
        return maintenanceInfo;
    }

    public String getMasterIds() {
        return masterIds;
    }

    public String getMessageNoticeInfo() {
        return messageNoticeInfo;
    }

    public String getPinInfo() {
        return pinInfo;
    }

    public String getRestrictIds() {
        return restrictIds;
    }

    public int getRestrictMaxSecond() {
        return restrictMaxSecond;
    }

    public String getRestrictWords() {
        return restrictWords;
    }

    public String getRewardEvent() {
        return rewardEvent;
    }

    public String getStarInfo() {
        return starInfo;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    /**
     * Returns the maintenance flag under this getter spelling.
     */
    public boolean isMaintenence() {
        return maintenance;
    }

    /**
     * The only setter, so the notice text is the one value that can be replaced after the object
     * exists.
     */
    public void setMessageNoticeInfo(String messageNoticeInfo) {
        this.messageNoticeInfo = messageNoticeInfo;
    }
}
