/*
 * Kotlin one-argument callback that casts its argument to Result and hands it, together with the
 * Grade captured at construction, to owner.onSubscribeReward, returning null.
 */
package kr.co.weltalio.amasia.main;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;

import kr.co.weltalio.amasia.util.Grade;

public final class GradeResultHandler implements Function1 {
    public final DailyRewardCallback owner;
    public final Grade grade;

    public GradeResultHandler(DailyRewardCallback dailyRewardCallback, Grade grade) {
        this.owner = dailyRewardCallback;
        this.grade = grade;
    }

    @Override
    public final Object invoke(Object p1) {
        owner.onSubscribeReward(this.grade, (Result) p1);
        return null;
    }
}
