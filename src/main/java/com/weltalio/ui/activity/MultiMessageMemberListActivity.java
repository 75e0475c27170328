/*
 * Lets the user pick recipients for a group message: three filter tabs sit above a list of users,
 * and a submit button passes the ids of the chosen users to MultiMessageSendActivity. onCreate
 * connects the presenter's state streams to the views, then builds the tabs and selects the first
 * one through onTabClick. Tab taps, user taps and the header button are reported to the
 * presenter's actions. The user rows on screen change only when the presenter publishes a new
 * users list. _viewModel is assigned in onCreate before any handler that reads it can run.
 */
package com.weltalio.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hobby2.talk.R;
import com.weltalio.adapter.SectionMultiMessageTabAdapter;
import com.weltalio.adapter.SectionMultiMessageUserAdapter;
import com.weltalio.deeplink.UserListFilter;
import com.weltalio.model.SectionMultiMessageTab;
import com.weltalio.model.SectionMultiMessageUser;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.util.LiveDataExtensionsKt;
import com.weltalio.viewmodel.MultiMessagePresenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kr.co.weltalio.amasia.binding.MultiMessageMemberListBinding;

public final class MultiMessageMemberListActivity extends BaseActivity implements SectionMultiMessageTabAdapter.OnTabClickListener, SectionMultiMessageUserAdapter.OnUserClickListener {
	/**
	 * View cache used by _$_findCachedViewById, keyed by view id; entries stay until
	 * _$_clearFindViewByIdCache empties it.
	 */
	public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

	/**
	 * Inflated on the first getValue, which happens at setContentView in onCreate, so the layout
	 * inflater is only asked for once the activity is running; later calls return the same
	 * binding.
	 */
	private final Lazy binding = LazyKt.lazy(new Function0<MultiMessageMemberListBinding>() {
		@Override
		public final MultiMessageMemberListBinding invoke() {
			return MultiMessageMemberListBinding.inflate(getLayoutInflater());
		}
	});

	private final Lazy tabAdapter;

	private final Lazy listAdapter;

	/**
	 * Filter of the tab last selected; onSubmitClick sends its path as the "type" extra.
	 */
	private UserListFilter _selectedTab;

	private MultiMessagePresenter _viewModel;

	public MultiMessageMemberListActivity() {
		// Both adapters are created on first use and get this activity as their listener, which
		// routes taps to onTabClick and onUserClick.
		tabAdapter = LazyKt.lazy(new Function0<SectionMultiMessageTabAdapter>() {
			@Override
			public final SectionMultiMessageTabAdapter invoke() {
				return new SectionMultiMessageTabAdapter(MultiMessageMemberListActivity.this);
			}
		});

		listAdapter = LazyKt.lazy(new Function0<SectionMultiMessageUserAdapter>() {
			@Override
			public final SectionMultiMessageUserAdapter invoke() {
				return new SectionMultiMessageUserAdapter(MultiMessageMemberListActivity.this);
			}
		});
	}

	private final MultiMessageMemberListBinding getBinding() {
		return (MultiMessageMemberListBinding)binding.getValue();
	}

	private final SectionMultiMessageTabAdapter getTabAdapter() {
		return (SectionMultiMessageTabAdapter)tabAdapter.getValue();
	}

	private final SectionMultiMessageUserAdapter getListAdapter() {
		return (SectionMultiMessageUserAdapter)listAdapter.getValue();
	}

	private final void setupViews() {
		MultiMessageMemberListBinding binding = getBinding();

		binding.header.setTitle(getString(R.string.group_message_title));
		// The header text button only asks the presenter to refresh; the rows change when the
		// users state is published again.
		binding.header.setTextButton(getString(R.string.group_message_selectall), view ->onSelectAllClick(this, view));

		binding.tabRecyclerview.setAdapter(getTabAdapter());
		binding.tabRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

		binding.recyclerView.setAdapter(getListAdapter());
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		// With no item animator, each resubmitted users list redraws its rows without change
		// animations.
		binding.recyclerView.setItemAnimator(null);
		binding.recyclerView.addItemDecoration(new DividerItemDecoration(binding.recyclerView.getContext(), DividerItemDecoration.VERTICAL));

		// Initial title only; the subtitle observer in onCreate overwrites it whenever the
		// presenter publishes a value.
		binding.submitButton.setTitle(getString(R.string.group_message_submit_button_title_01));
		binding.submitButton.setOnClickListener((View v)->onSubmitClick(this, v));
	}

	/**
	 * Marks only the tapped tab as selected, resubmits the tabs and tells the presenter which tab
	 * opened. Example: tapping index 2 of the three tabs leaves the flags false, false, true.
	 */
	@Override
	public void onTabClick(SectionMultiMessageTab tab, int index) {
		_selectedTab = tab.getCategory();

		List<SectionMultiMessageTab> currentList = getTabAdapter().getCurrentList();
		// Capacity equals the current list size because the list is a Collection; the 10 applies
		// only to other iterables.
		List<SectionMultiMessageTab> tabs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentList, 10));
		int i = 0;
		for (SectionMultiMessageTab t : currentList) {
			// Guards against the counter wrapping negative past Integer.MAX_VALUE; it cannot
			// trigger for three tabs.
			if (i < 0) {
				CollectionsKt.throwIndexOverflow();
			}
			t.setSelected(i == index);
			tabs.add(t);

			i++;
		}
		getTabAdapter().submitList(tabs);

		// Needs _viewModel, which is why onCreate assigns it before its own call to this method.
		_viewModel.getActions().openTab(tab, index);
	}

	@Override
	public void onUserClick(SectionMultiMessageUser user, int position) {
		// The activity does not toggle the user itself; any change reaches the screen through the
		// users observer.
		_viewModel.getActions().openUser(user, position);
	}

	@Override
	public void _$_clearFindViewByIdCache() {
		_$_findViewCache.clear();
	}

	@Override
	public View _$_findCachedViewById(int id) {
		Map<Integer, View> cache = _$_findViewCache;
		View view = cache.get(id);
		// Missing ids are not cached, so a failed lookup runs findViewById again on the next call.
		if (view == null) {
			view = findViewById(id);
			if (view != null) {
				cache.put(id, view);
			} else {
				view = null;
			}
		}
		return view;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Injection runs first so whatever it sets is ready before the base class's onCreate and
		// the factory lookup below.
		getAppComponent().injectMultiMessageMemberListActivity(this);
		super.onCreate(savedInstanceState);

		setContentView(getBinding().getRoot());

		ViewModelProvider.Factory factory = getViewModelFactory();
		MultiMessagePresenter viewModel = new ViewModelProvider(this, factory).get(MultiMessagePresenter.class);

		// Every observer here ignores null values; a loading value of true shows the progress
		// dialog and false hides it.
		LiveDataExtensionsKt.observeValue(this, viewModel.getState().isLoading(), new Function1<Boolean, Unit>() {
			@Override
			public Unit invoke(Boolean value) {
				if (value != null) {
					if (value) {
						showProgressDialog();
					} else {
						hideProgressDialog();
					}
				}

				return Unit.INSTANCE;
			}
		});
		// The presenter's users list replaces the adapter's rows as a whole.
		LiveDataExtensionsKt.observeValue(this, viewModel.getState().getUsers(), new Function1<List<SectionMultiMessageUser>, Unit>() {
			@Override
			public Unit invoke(List<SectionMultiMessageUser> value) {
				if (value != null) {
					getListAdapter().submitList(value);
				}

				return Unit.INSTANCE;
			}
		});

		LiveDataExtensionsKt.observeValue(this, viewModel.getState().getTitle(), new Function1<String, Unit>() {
			@Override
			public Unit invoke(String value) {
				if (value != null) {
					// The title goes to the header's right text; the header title itself stays the
					// fixed string from setupViews.
					getBinding().header.setRightText(value);
				}

				return Unit.INSTANCE;
			}
		});
		LiveDataExtensionsKt.observeValue(this, viewModel.getState().getFooter(), new Function1<String, Unit>() {
			@Override
			public Unit invoke(String value) {
				if (value != null) {
					getBinding().noticeTextView.setText(value);
				}

				return Unit.INSTANCE;
			}
		});
		LiveDataExtensionsKt.observeValue(this, viewModel.getState().getButton(), new Function1<DefaultButton.DefaultButtonState, Unit>() {
			@Override
			public Unit invoke(DefaultButton.DefaultButtonState value) {
				if (value != null) {
					getBinding().submitButton.applyState(value);
				}

				return Unit.INSTANCE;
			}
		});
		LiveDataExtensionsKt.observeValue(this, viewModel.getState().getMessage(), new Function1<String, Unit>() {
			@Override
			public Unit invoke(String value) {
				if (value != null) {
					getBinding().freeTextView.setText(value);
				}

				return Unit.INSTANCE;
			}
		});
		LiveDataExtensionsKt.observeValue(this, viewModel.getState().getSubtitle(), new Function1<String, Unit>() {
			@Override
			public Unit invoke(String value) {
				if (value != null) {
					getBinding().submitButton.setTitle(value);
				}

				return Unit.INSTANCE;
			}
		});
		// Failures go through MultiMessageMemberListFailureHandler to this activity's
		// handleFailure.
		LiveDataExtensionsKt.observeError(this, viewModel.getFailure(), new MultiMessageMemberListFailureHandler(this));

		// Must be set before onTabClick below reads it and before any click handler registered in
		// setupViews can run.
		_viewModel = viewModel;

		setupViews();

		// Channel starts selected and _selectedTab matches it; the onTabClick call below repeats
		// the selection and notifies the presenter.
		SectionMultiMessageTab channelTab = new SectionMultiMessageTab();
		channelTab.setCategory(UserListFilter.Channel);
		channelTab.setTitle(getString(R.string.group_message_tab_title_01));
		channelTab.setSelected(true);
		_selectedTab = UserListFilter.Channel;

		SectionMultiMessageTab latestJoinTab = new SectionMultiMessageTab();
		latestJoinTab.setCategory(UserListFilter.LatestJoin);
		latestJoinTab.setTitle(getString(R.string.group_message_tab_title_02));
		latestJoinTab.setSelected(false);

		SectionMultiMessageTab latestLoginTab = new SectionMultiMessageTab();
		latestLoginTab.setCategory(UserListFilter.LatestLogin);
		latestLoginTab.setTitle(getString(R.string.group_message_tab_title_03));
		latestLoginTab.setSelected(false);

		List<SectionMultiMessageTab> tabs = CollectionsKt.listOf(channelTab, latestJoinTab, latestLoginTab);

		getTabAdapter().submitList(tabs);

		onTabClick(CollectionsKt.first(tabs), 0);
	}

	/**
	 * Calls dismiss on the presenter, collects the selected user ids, opens
	 * MultiMessageSendActivity with them as "list" and the tab path as "type", then finishes so
	 * back does not return here.
	 */
	private static final void onSubmitClick(MultiMessageMemberListActivity activity, View v) {
		activity._viewModel.getActions().dismiss();

		Intent intent = new Intent(activity, MultiMessageSendActivity.class);

		ArrayList<String> users = new ArrayList<>();
		// Reads the adapter's current list in display order; with nothing selected the extra is an
		// empty list.
		for (SectionMultiMessageUser user : activity.getListAdapter().getCurrentList()) {
			if (user.isSelected()) {
				users.add(user.getId());
			}
		}
		intent.putStringArrayListExtra("list", users);
		// _selectedTab is non-null here because onCreate sets it before the submit button can be
		// tapped.
		intent.putExtra("type", activity._selectedTab.getPath());

		activity.startActivity(intent);
		activity.finish();
	}

	private static final void onSelectAllClick(MultiMessageMemberListActivity activity, View v) {
		activity._viewModel.getActions().refresh();
	}
}
