/*
 * Lists the instructor's students from one network request and supports prefix search by name.
 * init sets a vertical layout manager and requests the data. On a success flag of "1", the results
 * refill list and a new adapter is attached. searchQuery builds a filtered copy from list, so it
 * finds nothing until the response arrives, and onDetach cancels the pending request. The screen
 * reuses the fragment_student_list layout, like the colleagues screen.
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
import com.calmefen.adapter.StudentListAdapter;
import com.calmefen.databinding.FragmentStudentListBinding;
import com.calmefen.main.BaseFragment;
import com.calmefen.model.StudentListModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StudentListFragment extends BaseFragment implements View.OnClickListener {
    FragmentStudentListBinding binder;
    /**
     * The full results from the server; searchQuery reads it but never changes it.
     */
    ArrayList<StudentListModel.StudentDetail> list = new ArrayList<>();
    /**
     * Reused buffer for matches, cleared at the start of every search.
     */
    private List<StudentListModel.StudentDetail> listTemp = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    private StudentListAdapter mAdapter;

    /**
     * Handle of the student request, kept so onDetach can cancel it.
     */
    private CancellableCallback getData;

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
        getData();
    }

    /**
     * Keeps rows whose vFullname starts with query, with both lowercased in the default locale.
     * For example, "Ma" keeps "maria" and "Mark Diaz" but not "Emma". An empty query keeps every
     * row in its original order. Each call attaches a new adapter over listTemp.
     */
    public void searchQuery(String query) {
        listTemp.clear();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).vFullname.toLowerCase().startsWith(query.toLowerCase())) {
                listTemp.add(list.get(i));
            }
        }
        mAdapter = new StudentListAdapter(getActivity(), listTemp);
        binder.list.setAdapter(mAdapter);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // The handle is null if init never ran, since getData is the only place that assigns it.
        if (getData != null)
            getData.cancel();
        super.onDetach();
    }

    private void getData() {
        Call<StudentListModel> loginCall = ApiClient.getInstance().getApiInterface().getMyStudentList();
        getData = BaseNetworkCall.Call(mContext, "instructor/my_student_list", loginCall, new NetworkResponseLister() {
            @Override
            public void onSuccess(String requested, Response response) {
                if (response.isSuccessful()) {
                    StudentListModel data = (StudentListModel) response.body();
                    // Any other flag, an unsuccessful response or a failure leaves list and the
                    // adapter unchanged.
                    if (data.success.equals("1")) {
                        // list is refilled with the results. Unlike the colleagues list, no entry is
                        // dropped.
                        list.clear();
                        list.addAll(data.data);
                        // The adapter is built over list itself, the same object searchQuery
                        // filters from.
                        mAdapter = new StudentListAdapter(getActivity(), list);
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
    public void onClick(View view) {
    }
}
