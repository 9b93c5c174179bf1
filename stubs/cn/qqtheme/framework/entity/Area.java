// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework), which is not served:
// an area of assets/city.json (fastjson fills it through the setters).
package cn.qqtheme.framework.entity;

import java.io.Serializable;

public abstract class Area implements Serializable {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getName() {
        return areaName;
    }
}
