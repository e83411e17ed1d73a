/*
 * Builds a deprecated-OS notice whose type and localized message are fixed at construction. A
 * deadline still in the future gives a warning that names the minimum version and the deadline,
 * and any other deadline gives an error. getMessage returns that built text, and an optional
 * action string can be attached afterwards through setAction.
 */
package com.obvolia.ops.data.error;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MinOsException extends Exception {

  public static final String WARNING = "warning";
  public static final String ERROR = "error";

  private String mAction;

  private String mType;

  private String mMessage;

  public MinOsException(String deadLineDate, String minOSVersion) {
    if (isDeadlineValid(deadLineDate)) {
      setAsWarning(minOSVersion, deadLineDate);
    } else {
      setAsError(minOSVersion);
    }
  }

  public void setAction(String actionUri) {
    mAction = actionUri;
  }

  public String getAction() {
    return mAction;
  }

  /**
   * The superclass message is never set, so this override is the only source of the text.
   */
  @Override
  public String getMessage() {
    return mMessage;
  }

  public String getType() {
    return mType;
  }

  public void setAsWarning(String minOs, String deadLineDate) {
    mType = WARNING;
    mMessage = Fbn.getInstance().getResources().getString(R.string.deprecated_os_warning, minOs, deadLineDate);
  }

  public void setAsError(String minOs) {
    mType = MinOsException.ERROR;
    // The error string takes the minimum version twice.
    mMessage = Fbn.getInstance().getResources().getString(R.string.deprecated_os_error, minOs, minOs);
  }

  /**
   * The check is strictly after now, so a deadline equal to the current instant counts as passed.
   */
  public boolean isDeadlineValid(String deadlineDate) {
    Date dateNow = Calendar.getInstance().getTime();
    Date deadLine = parseDate(deadlineDate);
    return deadLine.after(dateNow);
  }

  /**
   * Example: a string in MM/dd/yyyy form parses to midnight at the start of that day, so on the
   * deadline day itself the check already fails and the error path runs. An unparseable string
   * falls back to the current time, and the stack trace is printed.
   */
  public Date parseDate(String deadlineDate) {
    Date date = Calendar.getInstance().getTime();
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
    try {
      date = simpleDateFormat.parse(deadlineDate);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return date;
  }

}
