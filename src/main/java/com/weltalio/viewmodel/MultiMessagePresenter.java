/*
 * Drives a screen for choosing the recipients of one message sent to many users. openTab shows
 * loading, clears the selection and requests the targets for the tab's category. The reply either
 * fills the user list and sets price and limits through the static setters, or reaches
 * postFailure. refresh toggles select-all and openUser toggles one user; both keep selectedCount
 * within limitCountPerOne and republish the users with a new submit subtitle. The view reads
 * everything through the read-only LiveData views.
 */
package com.weltalio.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hobby2.talk.R;
import com.weltalio.model.SectionMultiMessageTab;
import com.weltalio.model.SectionMultiMessageUser;
import com.weltalio.ui.common.DefaultButton.DefaultButtonState;
import com.weltalio.usecase.GetMultiMessageTargetList;
import com.weltalio.usecase.Result;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MultiMessagePresenter extends ErrorViewModel implements MultiMessageActions, SectionMultiMessageState {
    private final Context context;
    private final GetMultiMessageTargetList targetListUseCase;

    /**
     * Both point back at this object, so getActions and getState hand out the presenter itself
     * under narrower interfaces.
     */
    private final MultiMessageActions actions;
    private final SectionMultiMessageState state;
    private final MutableLiveData<Boolean> loadingLive = new MutableLiveData<>(false);
    private final MutableLiveData<List<SectionMultiMessageUser>> userListLive = new MutableLiveData<>();
    private final MutableLiveData<String> titleLive = new MutableLiveData<>();
    private final MutableLiveData<String> footerLive = new MutableLiveData<>();
    private final MutableLiveData<String> messageLive = new MutableLiveData<>();
    private final MutableLiveData<DefaultButtonState> buttonStateLive = new MutableLiveData<>();
    private final MutableLiveData<String> subtitleLive = new MutableLiveData<>();

    /**
     * Read-only views of the mutable streams above; the getters return these so observers cannot
     * set values.
     */
    private final LiveData<Boolean> loading = loadingLive;
    private final LiveData<List<SectionMultiMessageUser>> users = userListLive;
    private final LiveData<String> title = titleLive;
    private final LiveData<String> footer = footerLive;
    private final LiveData<String> message = messageLive;
    private final LiveData<DefaultButtonState> buttonState = buttonStateLive;
    private final LiveData<String> subtitle = subtitleLive;

    /**
     * Written through the static setters, which HandleTargetsFunction calls; all three stay 0
     * until the first successful target response.
     */
    private int price;
    private int limitCountPerOne;
    private int remainCountPerSend;

    /**
     * Number of users selected through refresh and openUser; openTab and the deselect-all branch
     * reset it to 0.
     */
    private int selectedCount;

    public MultiMessagePresenter(Context context, GetMultiMessageTargetList getMultiMessageTargetList) {
        this.context = context;
        this.targetListUseCase = getMultiMessageTargetList;
        actions = this;
        state = this;
    }

    public static Context accessContext(MultiMessagePresenter presenter) {
        return presenter.context;
    }

    public static MutableLiveData<String> accessMessageLive(MultiMessagePresenter presenter) {
        return presenter.messageLive;
    }

    public static MutableLiveData<String> accessFooterLive(MultiMessagePresenter presenter) {
        return presenter.footerLive;
    }

    public static MutableLiveData<Boolean> accessLoadingLive(MultiMessagePresenter presenter) {
        return presenter.loadingLive;
    }

    public static MutableLiveData<List<SectionMultiMessageUser>> accessUserListLive(MultiMessagePresenter presenter) {
        return presenter.userListLive;
    }

    public static void setLimitCountPerOne(MultiMessagePresenter presenter, int limitCountPerOne) {
        presenter.limitCountPerOne = limitCountPerOne;
    }

    public static void setPrice(MultiMessagePresenter presenter, int price) {
        presenter.price = price;
    }

    public static void setRemainCountPerSend(MultiMessagePresenter presenter, int remainCountPerSend) {
        presenter.remainCountPerSend = remainCountPerSend;
    }

    @Override
    public void openTab(SectionMultiMessageTab tab, int position) {
        // State is reset before the request, so the button stays disabled while loading. With 0
        // selected, buildSubmitButtonTitle always picks the first title, so the not-yet-updated
        // price has no effect on the subtitle.
        loadingLive.setValue(true);
        buttonStateLive.setValue(DefaultButtonState.Disable);
        subtitleLive.setValue(buildSubmitButtonTitle(0));
        selectedCount = 0;
        targetListUseCase.invoke(
                new GetMultiMessageTargetList.Request(tab.getCategory()),
                new Function1<Result<? extends Exception, ? extends GetMultiMessageTargetList.Response>, kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke(Result<? extends Exception, ? extends GetMultiMessageTargetList.Response> result) {
                        // Loading is cleared before the fold, so it ends on both success and
                        // failure.
                        loadingLive.setValue(false);
                        result.fold(
                                new HandleFailureFunction(MultiMessagePresenter.this),
                                new HandleTargetsFunction(MultiMessagePresenter.this)
                        );
                        return kotlin.Unit.INSTANCE;
                    }
                }
        );
    }

    @Override
    public void refresh() {
        // Selects all while below the limit, otherwise deselects all. Before any response
        // limitCountPerOne is 0, so 0 < 0 fails and the deselect branch runs.
        if (selectedCount < limitCountPerOne) {
            // Title and button are set before the null check, so they change even when no list has
            // loaded.
            titleLive.setValue(context.getString(R.string.group_message_unselectall));
            buttonStateLive.setValue(DefaultButtonState.Normal);
            final List<SectionMultiMessageUser> users = userListLive.getValue();
            if (users == null) {
                return;
            }
            List<SectionMultiMessageUser> result = new ArrayList<>();
            for (int i = 0; i < users.size(); i++) {
                SectionMultiMessageUser user = users.get(i);
                // Users are selected in list order until the limit is reached. With limit 3, five
                // unselected users and a count of 0, the first three become selected and the count
                // ends at 3. Users who are already selected are kept and not counted again.
                if (selectedCount < limitCountPerOne) {
                    if (!user.isSelected()) {
                        user.setSelected(true);
                        selectedCount++;
                    }
                }
                result.add(user);
            }
            subtitleLive.setValue(buildSubmitButtonTitle(selectedCount));
            userListLive.setValue(result);
        } else {
            // Reached once the count equals the limit: a second refresh after the example above
            // unselects all five users and returns the count to 0.
            titleLive.setValue(context.getString(R.string.group_message_selectall));
            buttonStateLive.setValue(DefaultButtonState.Disable);
            selectedCount = 0;
            final List<SectionMultiMessageUser> users = userListLive.getValue();
            if (users == null) {
                return;
            }
            List<SectionMultiMessageUser> result = new ArrayList<>();
            for (int i = 0; i < users.size(); i++) {
                SectionMultiMessageUser user = users.get(i);
                user.setSelected(false);
                result.add(user);
            }
            subtitleLive.setValue(buildSubmitButtonTitle(selectedCount));
            userListLive.setValue(result);
        }

    }

    @Override
    public void openUser(SectionMultiMessageUser tab, int position) {
        buttonStateLive.setValue(DefaultButtonState.Normal);
        final List<SectionMultiMessageUser> users = userListLive.getValue();
        if (users == null) {
            return;
        }
        List<SectionMultiMessageUser> result = new ArrayList<>();
        for (int i = 0; i < users.size(); i++) {
            SectionMultiMessageUser user = users.get(i);
            // Only the tapped position changes; a position outside the list changes nothing but
            // the list is still republished.
            if (i == position) {
                // Below the limit, a tap toggles the user and moves the count by one; at the
                // limit, a tap can only unselect. With limit 2 and count 2, tapping an unselected
                // user does nothing, while tapping a selected one unselects it and drops the count
                // to 1.
                if (selectedCount < limitCountPerOne) {
                    user.setSelected(!user.isSelected());
                    selectedCount += user.isSelected() ? 1 : -1;
                } else if (user.isSelected()) {
                    user.setSelected(false);
                    selectedCount -= 1;
                }
            }
            result.add(user);
        }
        subtitleLive.setValue(buildSubmitButtonTitle(selectedCount));
        // A new list holding the same user objects is published, so observers receive a different
        // list instance even though the items changed in place.
        userListLive.setValue(result);
    }

    @Override
    public void dismiss() {
        final List<SectionMultiMessageUser> users = userListLive.getValue();
        if (users == null) {
            return;
        }
        for (SectionMultiMessageUser user : users) {
            user.isSelected();
        }
    }

    public MultiMessageActions getActions() {
        return actions;
    }

    public SectionMultiMessageState getState() {
        return state;
    }

    @Override
    public LiveData<Boolean> isLoading() {
        return loading;
    }

    @Override
    public LiveData<List<SectionMultiMessageUser>> getUsers() {
        return users;
    }

    @Override
    public LiveData<String> getTitle() {
        return title;
    }

    @Override
    public LiveData<String> getFooter() {
        return footer;
    }

    @Override
    public LiveData<String> getMessage() {
        return message;
    }

    @Override
    public LiveData<DefaultButtonState> getButton() {
        return buttonState;
    }

    @Override
    public LiveData<String> getSubtitle() {
        return subtitle;
    }

    /**
     * With nothing selected, or with sends remaining (remainCountPerSend above 0), the first title
     * is used without a price. Otherwise the second title gets the total cost: 4 users at price 50
     * give "200".
     */
    private String buildSubmitButtonTitle(int selectedUserSize) {
        String title;
        if (selectedUserSize == 0 || remainCountPerSend > 0) {
            title = context.getString(R.string.group_message_submit_button_title_01);
        } else {
            title = context.getString(R.string.group_message_submit_button_title_02, String.valueOf(selectedUserSize * price));
        }
        return title;
    }
}
