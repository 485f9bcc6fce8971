/*
 * Supplies the analytics library with an exception parser whose description for any thread name
 * and throwable is always an empty string.
 */
package ice.lenor.nicewordplacer.app;

import android.content.Context;

import com.google.android.gms.analytics.ExceptionParser;

public class DebugExceptionParserExt implements ExceptionParser {
  Context mContext;

  public DebugExceptionParserExt(Context context) {
    mContext = context;
  }

  @Override
  public String getDescription(String s, Throwable throwable) {
    return "";
  }
}
