// Stand-in for QBadgeView (q.rorbin.badgeview), which is not served: a small red TextView with the number.
// bindTarget puts the target into a FrameLayout (in the target's place) and lays the badge over it.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class QBadgeView extends TextView implements Badge {
    private final FrameLayout.LayoutParams badgeParams =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public QBadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.RED);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setPadding(6, 0, 6, 0);
        badgeParams.gravity = Gravity.END | Gravity.TOP;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        // Every number is shown as text, zero and negatives included; in the library zero hides
        // the badge and a negative number shows a bare dot.
        setText(String.valueOf(badgeNum));
        setVisibility(VISIBLE);
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        badgeParams.gravity = gravity;
        requestLayout();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float scale = isDpValue ? getResources().getDisplayMetrics().density : 1;
        int x = (int) (offsetX * scale);
        int y = (int) (offsetY * scale);
        badgeParams.setMargins(x, y, x, y);
        requestLayout();
        return this;
    }

    @Override
    public Badge bindTarget(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == getParent()) {
            return this;
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        if (parent instanceof RelativeLayout) {
            container.setId(target.getId());
        }
        parent.addView(container, index, targetParams);
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, badgeParams);
        return this;
    }

    @Override
    public void hide(boolean animate) {
        // The flag is ignored: the library can animate the badge away, while this stub just hides
        // it at once.
        setVisibility(GONE);
    }
}
