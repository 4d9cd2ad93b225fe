/*
 * Shows a fixed list of nine competency labels in a RecyclerView under the drawer toolbar, with a
 * search and filter menu on top. init rebuilds the label list on each view creation and hands it
 * to the adapter. The menu actions only show toasts: a submitted query is echoed back, and the
 * search and filter items each show their own word. The host activity must provide the drawer
 * callback, which is checked in onAttach.
 */
package com.calmefen.instructor.fragment;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.databinding.FragmentCompetencyListInstructorBinding;
import com.calmefen.instructor.adapter.CompetencyListInstructAdapter;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CompetencyListFragmentInstruct extends BaseFragment {
    FragmentCompetencyListInstructorBinding binder;
    DrawerLayoutInteractionListener mListener;

    private LinearLayoutManager mLayoutManager;
    CompetencyListInstructAdapter adapter;

    /**
     * Labels backing the adapter; they are cleared before refilling so a recreated view does not
     * double them.
     */
    private List<String> mList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_competency_list_instructor, container, false);
        init();
        return binder.getRoot();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the fragment takes part in the options menu and onCreateOptionsMenu gets
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public void init() {
        setToolBar();
        mList.clear();
        mList.add("System");
        mList.add("Level");
        mList.add("Category 1");
        mList.add("Category 2");
        mList.add("Category 3");
        mList.add("Category 4");
        mList.add("Category 5");
        mList.add("Category 6");
        mList.add("Category 7");

        mLayoutManager = new LinearLayoutManager(mContext);
        binder.list.setLayoutManager(mLayoutManager);

        // The adapter gets mList itself, holding System, Level and Category 1 to 7.
        adapter = new CompetencyListInstructAdapter(mList);
        binder.list.setAdapter(adapter);
    }


    public void setToolBar() {
        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity) mContext).setTitle(getString(R.string.competency_categories));
        // mListener was set in onAttach, which runs before onCreateView, so it is not null here.
        mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_filter, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);


        // Returning false from both callbacks leaves SearchView's default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Toast.makeText(mContext, query, Toast.LENGTH_SHORT).show();
                return false;
            }


            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });


        // Links the SearchView to the host activity's searchable configuration, found through
        // SearchManager by component name.
        searchView.setSearchableInfo(((SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE)).getSearchableInfo(getActivity().getComponentName()));
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_search:

                Toast.makeText(mContext, "Search", Toast.LENGTH_SHORT).show();
                break;

            case R.id.action_Filter:

                Toast.makeText(mContext, "Filter", Toast.LENGTH_SHORT).show();

                break;
        }

        // Returns true for every item id, so the selection counts as handled even for items
        // outside the two cases.
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement DrawerLayoutInteractionListener makes attach fail with
        // a RuntimeException.
        if (context instanceof DrawerLayoutInteractionListener) {
            mListener = (DrawerLayoutInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity after detaching.
        mListener = null;
    }

}
