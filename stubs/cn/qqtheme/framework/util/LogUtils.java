// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework), which is not served: stack trace as text.
package cn.qqtheme.framework.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class LogUtils {

    public static String toStackTraceString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
