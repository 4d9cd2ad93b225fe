/*
 * Shows the signed-in instructor's colleagues in a RecyclerView and lets a caller filter them by
 * name. onCreateView inflates the layout and calls init. init sets a vertical LinearLayoutManager
 * and starts the single network request. Its success handler fills list, removes the entry whose
 * iInstructorID matches the stored USER_ID preference, and attaches a fresh adapter. searchQuery
 * reads list, so it has rows to match only after that response has arrived, and onDetach cancels
 * the pending request.
 */
package com.calmefen.instructor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.adapter.InstructorListAdapter;
import com.calmefen.databinding.FragmentStudentListBinding;
import com.calmefen.main.BaseFragment;
import com.calmefen.model.InstructorListModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Pref;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class InstructorListFragment extends BaseFragment implements View.OnClickListener {
    FragmentStudentListBinding binder;
    /**
     * The full result set after the signed-in instructor is removed; searchQuery filters from it
     * and never changes it.
     */
    ArrayList<InstructorListModel.InstructorDetails> list = new ArrayList<>();
    /**
     * Reused buffer for search matches, cleared on every searchQuery call so its adapter shows
     * only the latest matches.
     */
    private List<InstructorListModel.InstructorDetails> listTemp = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    private InstructorListAdapter mAdapter;

    /**
     * Handle of the colleagues request, kept so onDetach can cancel it.
     */
    private CancellableCallback getInstructorList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_student_list, container, false);
        init();
        return binder.getRoot();
    }

    @Override
    public void init() {
        mLayoutManager = new LinearLayoutManager(mContext);
        binder.list.setLayoutManager(mLayoutManager);
        getInstructorList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // The handle is null if init never ran, since getInstructorList is the only place that
        // assigns it.
        if (getInstructorList != null)
            getInstructorList.cancel();
        super.onDetach();
    }

    private void getInstructorList() {
        Call<InstructorListModel> loginCall = ApiClient.getInstance().getApiInterface().getMyColleaguesInstructors();
        getInstructorList = BaseNetworkCall.Call(mContext, "instructor/my_colleagues_instructors", loginCall, new NetworkResponseLister() {
            @Override
            public void onSuccess(String requested, Response response) {
                if (response.isSuccessful()) {
                    InstructorListModel data = (InstructorListModel) response.body();
                    // Only a success flag of "1" updates the screen; any other flag, an
                    // unsuccessful response or a failure leaves list and the adapter as they were.
                    if (data.success.equals("1")) {
                        // Results replace the contents of list. The removal pass below then runs
                        // over the whole list.
                        list.clear();
                        list.addAll(data.data);
                        // Drop the signed-in instructor from the colleagues list
                        for (Iterator<InstructorListModel.InstructorDetails> iterator = list.iterator(); iterator.hasNext(); ) {
                            InstructorListModel.InstructorDetails value = iterator.next();
                            // Each row's id is compared case-insensitively against the USER_ID
                            // preference, which is read again for every row.
                            if (value.iInstructorID.equalsIgnoreCase(Pref.getPreference(mContext, "USER_ID", ""))) {
                                // Removing through the iterator rather than list.remove avoids a
                                // ConcurrentModificationException during the loop.
                                iterator.remove();
                            }
                        }
                        // The adapter is built over list itself, the same object searchQuery
                        // filters from.
                        mAdapter = new InstructorListAdapter(getActivity(), list);
                        binder.list.setAdapter(mAdapter);
                    }
                }
            }

            @Override
            public void onFailure(String requested, Throwable throwable) {

            }
        }, true);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Keeps rows whose vFullname starts with query, with both lowercased in the default locale.
     * For example, "an" keeps "Anna Lee" but not "Joan". An empty query keeps every row, and rows
     * stay in their original order. Each call attaches a new adapter over listTemp.
     */
    public void searchQuery(String query) {
        listTemp.clear();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).vFullname.toLowerCase().startsWith(query.toLowerCase())) {
                listTemp.add(list.get(i));
            }
        }
        mAdapter = new InstructorListAdapter(getActivity(), listTemp);
        binder.list.setAdapter(mAdapter);
    }
}
