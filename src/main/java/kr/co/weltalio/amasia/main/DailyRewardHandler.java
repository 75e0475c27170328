/*
 * Kotlin one-argument callback that casts its argument to DailyReward and passes it, with the
 * Grade fixed at construction, to the owner's onDailyReward; it always returns null.
 */
package kr.co.weltalio.amasia.main;

import com.weltalio.model.DailyReward;

import kotlin.jvm.functions.Function1;

import kr.co.weltalio.amasia.util.Grade;

public final class DailyRewardHandler implements Function1 {
    public final DailyRewardCallback owner;
    public final Grade grade;

    public DailyRewardHandler(DailyRewardCallback dailyRewardCallback, Grade grade) {
        this.owner = dailyRewardCallback;
        this.grade = grade;
    }

    @Override
    public final Object invoke(Object p1) {
        owner.onDailyReward(this.grade, (DailyReward) p1);
        return null;
    }
}
