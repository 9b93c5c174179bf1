// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework), which is not served:
// picks a province, city and county of the given provinces.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * Maps the province, city and county tree onto the parent's linked lists and hands the picked
 * objects to the listener on confirm, with null for a city that has no counties. Unlike
 * AndroidPicker's scrolled wheels, a pick changes only when a row is tapped. A preset name that is
 * not found leaves the earlier index in place, and a county that is not found falls back to index
 * 0.
 */
public class AddressPicker extends LinkagePicker {
    private final List<Province> provinces;
    private boolean hideProvince;
    private OnAddressPickListener onAddressPickListener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity, provider(provinces));
        this.provinces = provinces;
    }

    private static DataProvider provider(final List<Province> provinces) {
        return new DataProvider() {
            @Override
            public boolean isOnlyTwo() {
                return false;
            }

            @Override
            public List<String> provideFirstData() {
                return names(provinces);
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                return names(provinces.get(firstIndex).getCities());
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                List<City> cities = provinces.get(firstIndex).getCities();
                return secondIndex < cities.size() ? names(cities.get(secondIndex).getCounties()) : new ArrayList<String>();
            }
        };
    }

    private static List<String> names(List<? extends Area> areas) {
        List<String> names = new ArrayList<>();
        for (Area area : areas) {
            names.add(area.getName());
        }
        return names;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setSelectedItem(String province, String city, String county) {
        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).getName().equals(province)) {
                firstIndex = i;
                List<City> cities = provinces.get(i).getCities();
                for (int j = 0; j < cities.size(); j++) {
                    if (cities.get(j).getName().equals(city)) {
                        secondIndex = j;
                        thirdIndex = Math.max(0, names(cities.get(j).getCounties()).indexOf(county));
                    }
                }
            }
        }
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        onAddressPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        View view = super.makeCenterView();
        firstView.setVisibility(hideProvince ? View.GONE : View.VISIBLE);
        return view;
    }

    @Override
    protected void onSubmit() {
        if (onAddressPickListener != null) {
            Province province = provinces.get(firstIndex);
            City city = province.getCities().get(secondIndex);
            List<County> counties = city.getCounties();
            onAddressPickListener.onAddressPicked(province, city, counties.isEmpty() ? null : counties.get(thirdIndex));
        }
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
