/*
 * Shows a user's past search terms as tappable tags and lets the user wipe that history. The host
 * must hand in the stored history beans and a click listener before the view is created.
 * onCreateView reduces the beans to distinct tag strings, binds them to a TagFlowLayout through a
 * TagAdapter, and forwards each tap to the listener by position. The delete button removes every
 * stored PersonalHisSearBean row through the application's DAO session and empties both the
 * supplied list and the tag list in place.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.homepage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.NNCloudApplication;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.PersonalHisSearBean;
import com.dordevik.app.swift.nncloud.callback.BaseRecyclerItemViewClickListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeHistorySearRecordFragment extends Fragment {
    private TagFlowLayout tagFlowLayout;
    private TagAdapter<String> adapter;
    /**
     * Distinct search tags in first-seen order. The adapter reads from this list, and tag
     * positions index into it rather than into personalHisSearBeanList.
     */
    private List<String> datas;
    /**
     * Supplied by the host through the setter and iterated in onCreateView, so it has to be set
     * before the view is created. The delete handler clears this same list object, so the host's
     * list is emptied too.
     */
    private List<PersonalHisSearBean> personalHisSearBeanList;
    private ImageButton deleteHisSearIB;

    private BaseRecyclerItemViewClickListener baseRecyclerItemViewClickListener;

    public void setBaseRecyclerItemViewClickListener(BaseRecyclerItemViewClickListener baseRecyclerItemViewClickListener) {
        this.baseRecyclerItemViewClickListener = baseRecyclerItemViewClickListener;
    }

    public void setPersonalHisSearBeanList(List<PersonalHisSearBean> personalHisSearBeanList) {
        this.personalHisSearBeanList = personalHisSearBeanList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.history_search_info_layout,container,false);
        tagFlowLayout = (TagFlowLayout) view.findViewById(R.id.id_flowlayout);
        deleteHisSearIB = (ImageButton) view.findViewById(R.id.deleteHisSearIB);
        datas = new ArrayList<>();
        deleteHisSearIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored rows, the host's list and the displayed tags are cleared together so all
                // three stay empty. The adapter is only assigned further down this method, but a
                // tap can only arrive after onCreateView has returned, so it is set by then.
                NNCloudApplication.getInstance().getDaoSession().deleteAll(PersonalHisSearBean.class);
                personalHisSearBeanList.clear();
                datas.clear();
                // Setting the adapter again makes the layout rebuild its tags from the now empty
                // data.
                tagFlowLayout.setAdapter(adapter);
            }
        });
        // Drops repeated tags while keeping the first occurrence, so the tags a, b, a become a, b.
        for (PersonalHisSearBean personalHisSearBean : personalHisSearBeanList) {
            if (!datas.contains(personalHisSearBean.getSearchTag())) {
                datas.add(personalHisSearBean.getSearchTag());
            }
        }
        adapter = new TagAdapter<String>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                final TextView tagView = (TextView) LayoutInflater.from(container.getContext()).inflate(R.layout.flow_history_sear_item, parent, false);
                tagView.setText(tag);
                return tagView;
            }
        };

        tagFlowLayout.setAdapter(adapter);

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Log.e("NNCloud","position = " + position);
                // The position is an index into the distinct tag list, not into the bean list. The
                // listener must be set before the first tap, because it is called without a check.
                baseRecyclerItemViewClickListener.baseRecyclerItemClick(view,position);
                return false;
            }
        });
        return view;
    }
}
