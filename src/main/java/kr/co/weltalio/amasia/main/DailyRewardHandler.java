package kr.co.weltalio.amasia.main;

import com.weltalio.model.DailyReward;

import g.g0.c.l_2;

import kr.co.weltalio.amasia.util.Grade;

/**
 * Keeps the Grade captured at construction and passes it with each DailyReward to
 * owner.onDailyReward.
 */
public final class DailyRewardHandler implements l_2 {
    public final MainActivity.DailyRewardCallback owner;
    public final Grade grade;

    public DailyRewardHandler(MainActivity.DailyRewardCallback dailyRewardCallback, Grade grade) {
        this.owner = dailyRewardCallback;
        this.grade = grade;
    }

    @Override
    public final Object invoke(Object p1) {
        owner.onDailyReward(this.grade, (DailyReward) p1);
        return null;
    }
}
