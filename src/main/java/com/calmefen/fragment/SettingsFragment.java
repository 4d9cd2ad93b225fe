/*
 * Shows the settings screen: each settings row opens another activity or logs out, a switch
 * mirrors a stored notification preference and sends changes to the server, and a code expiration
 * message can appear. The stored value under NOTIFICATION_SETTING is the source of truth: the
 * switch starts from it, it is written only after the server reports success, and the switch is
 * reset to it when the request fails. onAttach must supply a DrawerLayoutInteractionListener
 * before init runs, because the toolbar setup hands the toolbar to it. onDetach drops that
 * listener and cancels a pending notification request.
 */
package com.calmefen.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calmefen.R;
import com.calmefen.activity.ChangePasswordActivity;
import com.calmefen.activity.ContactUsActivity;
import com.calmefen.activity.MainActivity;
import com.calmefen.activity.StaticContentActivity;
import com.calmefen.databinding.FragmentSettingsBinding;
import com.calmefen.interfaces.DrawerLayoutInteractionListener;
import com.calmefen.main.BaseFragment;
import com.calmefen.model.CommonSuccessModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Pref;
import com.calmefen.utility.Utils;

import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class SettingsFragment extends BaseFragment implements View.OnClickListener {
    private FragmentSettingsBinding binder;
    private CancellableCallback notificationSettingWebCall;
    /**
     * True only while onFailure resets the switch in code, so the change listener can tell that
     * reset apart from a user toggle and does not send another request.
     */
    private boolean restoringSwitch;
    DrawerLayoutInteractionListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        init();
        return binder.getRoot();
    }

    @Override
    public void init() {
        setToolBar();
        binder.tvVersion.setText(getString(R.string.version_x, 30, "3.2"));
        binder.txtChangePwd.setOnClickListener(this);
        binder.txtAboutUs.setOnClickListener(this);
        binder.txtHelp.setOnClickListener(this);
        binder.txtPrivacyPolicy.setOnClickListener(this);
        binder.txtTermsOfService.setOnClickListener(this);
        binder.lnLogout.setOnClickListener(this);
        binder.txtContactUs.setOnClickListener(this);
        // The switch is set from the stored value before its listener is attached, so this first
        // setChecked does not start a server call; a missing value reads as 0, which leaves the
        // switch off.
        int notificationSetting = Pref.getPreference(mContext, "NOTIFICATION_SETTING", 0);
        binder.switchNotifi.setChecked(notificationSetting == 1);
        binder.switchNotifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (restoringSwitch) {
                    return;
                }
                // The new state is sent as 1 for on and 0 for off, the same encoding stored under
                // NOTIFICATION_SETTING.
                notificationSettingWebCall(isChecked ? 1 : 0);
            }
        });
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without From counts as
            // 0. The message shows only then, and only when an expiration date was stored;
            // otherwise the view is hidden. With no arguments at all, the view keeps its layout
            // state.
            if (getArguments().getInt("From") == 0 && !TextUtils.isEmpty(Pref.getPreference(mContext, "CODE_EXPIRATION_DATE", ""))) {
                Date expDate = Utils.parseDate(Pref.getPreference(mContext, "CODE_EXPIRATION_DATE", ""), "yyyy-MM-dd HH:mm:ss");
                String dateee = Utils.parseDate(Pref.getPreference(mContext, "CODE_EXPIRATION_DATE", ""), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                // A current time at or before the expiration instant gives the expires message,
                // and any later time gives the expired message. Both messages show only the date
                // part produced by the second parseDate.
                if (Calendar.getInstance().getTime().compareTo(expDate) <= 0) {
                    binder.txtCodeExpirationDate.setText(getString(R.string.msg_code_expires, dateee));
                } else {
                    binder.txtCodeExpirationDate.setText(getString(R.string.msg_code_expired, dateee));
                }
            } else {
                binder.txtCodeExpirationDate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends the requested setting (1 or 0) together with the user type name, and keeps the
     * returned handle so onDetach can cancel it.
     */
    private void notificationSettingWebCall(int notifi) {
        int userType = Pref.getPreference(mContext, "USER_TYPE", 0);// user type = 0 -> student; = 1 -> intructor;
        // Any stored type other than 0 is sent as Instructor.
        String userTypeName = (userType == 0) ? "Student" : "Instructor";
        Call<CommonSuccessModel> commonSuccessModelCall = ApiClient.getInstance().getApiInterface().notificationSetting(notifi, userTypeName);
        notificationSettingWebCall = BaseNetworkCall.Call(mContext, "user/notification_setting", commonSuccessModelCall, new NetworkResponseLister() {
            @Override
            public void onSuccess(String tag, Response response) {
                if (response.isSuccessful()) {
                    CommonSuccessModel mModel = (CommonSuccessModel) response.body();
                    if (mModel != null) {
                        if (mModel.message != null) {
                            // The preference is written from the switch's current state, and only
                            // when success is "1". The server message is shown whenever it is
                            // non-null, whatever success says.
                            if (mModel.success.equalsIgnoreCase("1")) {
                                Pref.setPreference(mContext, "NOTIFICATION_SETTING", binder.switchNotifi.isChecked() ? 1 : 0);
                            }
                            Utils.showMessage(mModel.message, getActivity());
                        }
                    }
                }
            }

            @Override
            public void onFailure(String tag, Throwable error) {
                // The flag wraps setChecked because that call fires the change listener; without
                // it, restoring the old state would send a second request.
                restoringSwitch = true;
                binder.switchNotifi.setChecked(Pref.getPreference(mContext, "NOTIFICATION_SETTING", 0) == 1);
                restoringSwitch = false;
                if (error != null && error.getMessage() != null) {
                    Utils.showMessage(error.getMessage(), getActivity());
                }
            }
        }, true);
    }

    @Override
    public void onClick(View v) {
        // Each row maps to one destination; the static content screens get a display title in From
        // and a page key in param.
        switch (v.getId()) {
            case R.id.txtChangePwd:
                startActivity(new Intent(mContext, ChangePasswordActivity.class));
                break;
            case R.id.txtAboutUs:
                startActivity(new Intent(mContext, StaticContentActivity.class).putExtra("From", getResources().getString(R.string.about_us)).putExtra("param", "aboutus"));
                break;
            case R.id.txtHelp:
                startActivity(new Intent(mContext, StaticContentActivity.class).putExtra("From", getResources().getString(R.string.help)).putExtra("param", "help"));
                break;
            case R.id.txtPrivacyPolicy:
                startActivity(new Intent(mContext, StaticContentActivity.class).putExtra("From", getResources().getString(R.string.privacy_policy)).putExtra("param", "pp"));
                break;
            case R.id.txtTermsOfService:
                startActivity(new Intent(mContext, StaticContentActivity.class).putExtra("From", getResources().getString(R.string.terms_of_service)).putExtra("param", "tos"));
                break;
            // Logout is handed to the host, which is cast to MainActivity, so this fragment only
            // works inside that activity.
            case R.id.lnLogout:
                ((MainActivity) getActivity()).logout();
                break;
            case R.id.txtContactUs:
                startActivity(new Intent(mContext, ContactUsActivity.class));
            default:
                break;
        }
    }

    public void setToolBar() {
        ((AppCompatActivity) mContext).setSupportActionBar(binder.baseToolbar.toolbar);
        ((AppCompatActivity) mContext).setTitle(getString(R.string.settings));
        this.mListener.setUpDrawerLayoutWithToolBar(binder.baseToolbar.toolbar);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws when the host lacks the listener, so setToolBar can use mListener without a null
        // check.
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
        mListener = null;
        // Cancels the pending notification request, if one was started.
        if (notificationSettingWebCall != null) {
            notificationSettingWebCall.cancel();
        }
    }

}
