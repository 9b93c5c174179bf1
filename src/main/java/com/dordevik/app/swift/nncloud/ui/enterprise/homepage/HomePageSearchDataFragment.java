/*
 * Shows one page of home search results in a vertical RecyclerView backed by
 * HomePageSearchDataAdapter. The host fills the fragment through its setters: keyword, user type,
 * the search bean, the table list that matches the user type, and an item click listener. All of
 * these are read once in onCreateView, so they must be set before the view is created. The user
 * type decides which table list and type string the adapter receives; with no user type, the
 * layout is returned with no adapter at all.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.homepage;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.EnterpriseTableBean;
import com.dordevik.app.swift.nncloud.bean.GovernmentTableBean;
import com.dordevik.app.swift.nncloud.bean.HomeSearchBean;
import com.dordevik.app.swift.nncloud.bean.PersonalTableBean;
import com.dordevik.app.swift.nncloud.callback.BaseRecyclerItemClickListener;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.HomePageSearchDataAdapter;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class HomePageSearchDataFragment extends Fragment implements CustomAdapt {
    private RecyclerView searchDetailRV;
    private HomePageSearchDataAdapter homePageSearchDataAdapter;
    private HomeSearchBean homeSearchBean;
    /**
     * Set only by the one-argument constructor; the no-argument one leaves it null. Both the
     * layout manager and the adapter are built with this context.
     */
    private Context context;
    private List<PersonalTableBean> personalTableBeanList;
    private BaseRecyclerItemClickListener baseRecyclerItemClickListener;
    private String keyWord;
    private String userType;

    private List<EnterpriseTableBean> enterpriseData;
    private List<GovernmentTableBean> governmentData;

    public void setHomeSearchBean(HomeSearchBean homeSearchBean) {
        this.homeSearchBean = homeSearchBean;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setEnterpriseData(List<EnterpriseTableBean> enterpriseData) {
        this.enterpriseData = enterpriseData;
    }

    public void setGovernmentData(List<GovernmentTableBean> governmentData) {
        this.governmentData = governmentData;
    }

    public HomePageSearchDataFragment() {

    }

    public HomePageSearchDataFragment(Context context) {
        this.context = context;
    }

    public void setBaseRecyclerItemClickListener(BaseRecyclerItemClickListener baseRecyclerItemClickListener) {
        this.baseRecyclerItemClickListener = baseRecyclerItemClickListener;
    }


    public void setPersonalTableBeanList(List<PersonalTableBean> personalTableBeanList) {
        this.personalTableBeanList = personalTableBeanList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_search_datatitle_main, container, false);
        searchDetailRV = (RecyclerView) view.findViewById(R.id.searchDetailRV);
        // Without a user type there is no way to choose a table list, so the list is left without
        // a layout manager or adapter.
        if (userType == null) {
            return view;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchDetailRV.setLayoutManager(linearLayoutManager);
        homePageSearchDataAdapter = new HomePageSearchDataAdapter(context);
        homePageSearchDataAdapter.setKeyWord(keyWord);
        // When no search bean was given, the adapter simply gets no search detail list.
        if (homeSearchBean != null) {
            homePageSearchDataAdapter.setSearchDetailBeanList(homeSearchBean.getList());
        }
        // userType cannot be null here because of the early return above. Any value other than
        // "personal" or "enterprise", including an unknown string, falls to the government branch.
        if (userType.equals("personal")) {
            homePageSearchDataAdapter.setPersonalTableBeanList(personalTableBeanList);
            homePageSearchDataAdapter.setUserType("personal");
        } else if (userType.equals("enterprise")) {
            homePageSearchDataAdapter.setEnterpriseTableBeanList(enterpriseData);
            homePageSearchDataAdapter.setUserType("enterprise");
        } else {
            homePageSearchDataAdapter.setGovernmentTableBeanList(governmentData);
            homePageSearchDataAdapter.setUserType("government");
        }

        // The listener is handed over as it stands, so a listener set after onCreateView does not
        // reach this adapter.
        homePageSearchDataAdapter.setBaseRecyclerItemClickListener(baseRecyclerItemClickListener);
        searchDetailRV.setAdapter(homePageSearchDataAdapter);
        return view;
    }

    @Override
    public float getSizeInDp() {
        // For the autosize CustomAdapt interface: because isBaseOnWidth returns true, this
        // fragment's layouts are scaled as if the screen were 375 dp wide.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
