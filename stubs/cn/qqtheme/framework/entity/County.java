// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework), which is not served: a county.
package cn.qqtheme.framework.entity;

public class County extends Area {
}
