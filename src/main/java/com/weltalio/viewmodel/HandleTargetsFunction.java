/*
 * Success handler for a multi-message target request. It publishes the user list and copies the
 * price and the two count limits into the presenter's fields. It then formats the footer and
 * message hints from those limits.
 */
package com.weltalio.viewmodel;

import com.hobby2.talk.R;
import com.weltalio.usecase.GetMultiMessageTargetList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HandleTargetsFunction extends Lambda implements Function1 {
    final MultiMessagePresenter presenter;

    HandleTargetsFunction(MultiMessagePresenter multiMessagePresenter) {
        super(1);
        this.presenter = multiMessagePresenter;
    }

    public final void handle(GetMultiMessageTargetList.Response response) {
        // The list is set before the fields below, so an observer running synchronously inside
        // this setValue still sees the previous price and limits.
        MultiMessagePresenter.accessUserListLive(this.presenter).setValue(response.getUserList());
        MultiMessagePresenter.setPrice(this.presenter, response.getPrice());
        MultiMessagePresenter.setLimitCountPerOne(this.presenter, response.getLimitCountPerOne());
        MultiMessagePresenter.setRemainCountPerSend(this.presenter, response.getRemainCountPerSend());
        // Counts are passed as text: with a limit of 30, the footer hint is formatted with "30".
        MultiMessagePresenter.accessFooterLive(this.presenter).setValue(MultiMessagePresenter.accessContext(this.presenter).getString(R.string.group_message_hint01, String.valueOf(response.getLimitCountPerOne())));
        MultiMessagePresenter.accessMessageLive(this.presenter).setValue(MultiMessagePresenter.accessContext(this.presenter).getString(R.string.group_message_hint02, String.valueOf(response.getRemainCountPerSend())));
    }

    @Override
    public Object invoke(Object value) {
        handle((GetMultiMessageTargetList.Response) value);
        return Unit.INSTANCE;
    }
}
