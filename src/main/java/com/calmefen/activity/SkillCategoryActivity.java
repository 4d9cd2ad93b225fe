/*
 * Lists the user's skill categories and lets the user search them from the toolbar. Both the list
 * request and the search request pick student or instructor endpoints from the USER_TYPE
 * preference, with 0 meaning student. Typing waits 600 ms before searchQuery runs on the UI
 * thread. Empty text shows the full list kept in mList again, and any other text fetches matches
 * into mListTemp; both cases install a new SkillCategoryAdapter. A "SkillData" broadcast closes
 * the screen, and onDestroy releases the receiver, pending requests and timer.
 */
package com.calmefen.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.adapter.SkillCategoryAdapter;
import com.calmefen.databinding.ActivitySkillCategoryBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.SkillCategoryModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.LogCat;
import com.calmefen.utility.Pref;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class SkillCategoryActivity extends BaseActivity {
	ActivitySkillCategoryBinding binder;
	private CancellableCallback getSkillCategory;
	/**
	 * The full list from the first request, kept so clearing the search can show it again without
	 * a network call.
	 */
	private List<SkillCategoryModel.CategoryDetails> mList = new ArrayList<>();
	BroadcastReceiver receiver;
	/**
	 * Delay timer, replaced on every keystroke so only the last scheduled query can run.
	 */
	private Timer timer;
	/**
	 * The last query that got past the delay and reached searchQuery.
	 */
	private String mSearch = "";
	private CancellableCallback webCallSearch;
	/**
	 * Results of the current search; searchQuery clears it before each new request so results from
	 * different queries do not pile up.
	 */
	private List<SkillCategoryModel.CategoryDetails> mListTemp = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bindUI();
	}

	@Override
	protected void bindUI() {
		binder = DataBindingUtil.setContentView(this, R.layout.activity_skill_category);
		init();
	}

	SkillCategoryAdapter adapter;
	private LinearLayoutManager mLayoutManager;

	private void init() {
		setUpToolbar();
		getSkillCategory();
		mLayoutManager = new LinearLayoutManager(this);
		binder.list.setLayoutManager(mLayoutManager);
		// Any "SkillData" broadcast finishes this screen, whatever its extras; it is registered as
		// not exported.
		registerReceiver(receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				finish();
			}
		}, new IntentFilter("SkillData"), Context.RECEIVER_NOT_EXPORTED);
	}

	private void setUpToolbar() {
		setSupportActionBar(binder.baseToolBar.toolbar);
		setTitle(getString(R.string.skill_categories));
		binder.baseToolBar.toolbar.setNavigationIcon(R.drawable.ic_back);
		binder.baseToolBar.toolbar.setNavigationContentDescription(R.string.go_back);
		binder.baseToolBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		getMenuInflater().inflate(R.menu.menu_search, menu);
		final MenuItem searchItem = menu.findItem(R.id.action_search);
		searchItem.setTitle(getString(R.string.skill_categories) + " Search");

		final SearchView searchView = (SearchView) searchItem.getActionView();
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextChange(final String newText) {
				if (timer != null) timer.cancel();
				timer = new Timer();
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mSearch = newText;
								LogCat.e("  Search text   " + mSearch);
								searchQuery(mSearch);
							}
						});
					}
				}, 600);
				return false;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {
				return false;
			}
		});
		// Reflection on TextView's private mCursorDrawableRes sets a custom cursor; any exception
		// is swallowed, and the colors and hint below still apply.
		EditText editText = searchView.findViewById(R.id.search_src_text);
		if (editText != null) {
			try {
				Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
				mCursorDrawableRes.setAccessible(true);
				mCursorDrawableRes.set(editText, R.drawable.cursor);
			} catch (Exception e) {
			}
			editText.setTextColor(ContextCompat.getColor(mContext, R.color.dark_blue));
			editText.setHintTextColor(ContextCompat.getColor(mContext, R.color.dark_grey));
			editText.setHint(getResources().getString(R.string.enter_text));
		}
		// Expanding the search hides the other menu items, and collapsing shows them again. If
		// text remains, collapsing clears it, which fires onQueryTextChange with "" and, after the
		// delay, shows the full list again.
		searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
			@Override
			public boolean onMenuItemActionExpand(MenuItem item) {
				setItemsVisibility(menu, searchItem, false);
				return true;
			}

			@Override
			public boolean onMenuItemActionCollapse(MenuItem item) {
				setItemsVisibility(menu, searchItem, true);
				if (!TextUtils.isEmpty(searchView.getQuery())) {
					mSearch = "";
					searchView.setQuery("", false);
				}
				return true;
			}
		});
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Sets visibility on every item in the menu except the one passed as exception.
	 */
	private void setItemsVisibility(Menu menu, MenuItem exception,
	                                boolean visible) {
		for (int i = 0; i < menu.size(); ++i) {
			MenuItem item = menu.getItem(i);
			if (item != exception) item.setVisible(visible);
		}
	}

	/**
	 * Cancels any search still pending before starting another. Empty text rebuilds the adapter
	 * over mList and makes no request.
	 */
	private void searchQuery(String text) {
		if (webCallSearch != null) webCallSearch.cancel();
		mListTemp.clear();
		if (text.equals("")) {
			adapter = new SkillCategoryAdapter(mContext, mList, "New");
			binder.list.setAdapter(adapter);
		} else {
			webCallSearch(text);
		}
	}

	/**
	 * USER_TYPE 0 uses the student category search, and any other value uses the instructor one.
	 * Only a body with success flag "1" fills mListTemp and installs a new adapter over it.
	 */
	private void webCallSearch(String searchText) {
		String url;
		Call<SkillCategoryModel> stuMySkillSearch;
		if (Pref.getPreference(mContext, "USER_TYPE", 0) == 0) {
			stuMySkillSearch = ApiClient.getInstance().getApiInterface().getStuMySkillSearch(searchText);
			url = "user/student_my_category_search_list";
		} else {
			stuMySkillSearch = ApiClient.getInstance().getApiInterface().getInsMySkillSearch(searchText);
			url = "instructor/instructor_my_category_search";
		}
		webCallSearch = BaseNetworkCall.Call(mContext, url, stuMySkillSearch,
				new NetworkResponseLister() {
					@Override
					public void onSuccess(String url, Response response) {
						if (response.isSuccessful()) {
							SkillCategoryModel skillCategoryModel = (SkillCategoryModel) response.body();
							if (skillCategoryModel.success.equals("1")) {
								mListTemp.addAll(skillCategoryModel.data);
								adapter = new SkillCategoryAdapter(mContext, mListTemp, "New");
								binder.list.setAdapter(adapter);
							}
						}
					}

					@Override
					public void onFailure(String url, Throwable e) {

					}
				}, true);
	}

	/**
	 * Uses the same USER_TYPE switch as the search. On flag "1" it appends to mList and installs
	 * an adapter over that same list object, which searchQuery later reuses for empty text.
	 */
	private void getSkillCategory() {
		String url;
		Call<SkillCategoryModel> stuMyCategoryList;
		if (Pref.getPreference(this, "USER_TYPE", 0) == 0) {
			stuMyCategoryList = ApiClient.getInstance().getApiInterface().getStuMyCategoryList();
			url = "user/student_my_category_list";
		} else {
			stuMyCategoryList = ApiClient.getInstance().getApiInterface().getInsMyCategoryList();
			url = "instructor/instructor_my_category_list";
		}
		getSkillCategory = BaseNetworkCall.Call(SkillCategoryActivity.this, url, stuMyCategoryList, new NetworkResponseLister
				() {
			@Override
			public void onSuccess(String url, Response response) {
				if (response.isSuccessful()) {
					SkillCategoryModel skillCategoryModel = (SkillCategoryModel) response.body();
					if (skillCategoryModel.success.equals("1")) {
						mList.addAll(skillCategoryModel.data);
						adapter = new SkillCategoryAdapter(SkillCategoryActivity.this, mList, "New");
						binder.list.setAdapter(adapter);
					}
				}
			}

			@Override
			public void onFailure(String url, Throwable e) {

			}
		}, true);
	}

	/**
	 * Also cancels the delay timer, which drops any scheduled search so it never runs after the
	 * screen is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
		if (getSkillCategory != null) {
			getSkillCategory.cancel();
		}
		if (webCallSearch != null) {
			webCallSearch.cancel();
		}
		if (timer != null) timer.cancel();
	}
}
