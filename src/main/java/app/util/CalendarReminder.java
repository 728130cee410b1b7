/*
 * Books reminders in the system calendar through the calendar content provider and reports the
 * outcome over EventBus. addReservation finds or creates the app's calendar with
 * getOrCreateAccountId and skips insertion when hasReservation finds a matching event. Otherwise
 * it inserts an event and then a reminder row pointing at it. Either way it ends in
 * postReservationEvent, which posts an AppState event at once or, through requestSeckillAndPost,
 * only after a network call succeeds. Every provider call needs the calendar read and write
 * permissions.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import app.constants.AppState;

import com.zendelia.funlife.bean.seckill.SeckillBean;
import com.zendelia.funlife.net.AppUrls;
import com.zendelia.funlife.net.RetrofitProvider;

import java.util.Calendar;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

/**
 * 在系统日历中添加、查询和删除预约提醒
 */
public class CalendarReminder {
	public static final String CALENDARS_URI = "content://com.android.calendar/calendars";
	public static final String EVENTS_URI = "content://com.android.calendar/events";
	public static final String REMINDERS_URI = "content://com.android.calendar/reminders";
	public static final String CALENDAR_NAME = "quduosheng";
	/**
	 * Serves as account name, display name and owner of the created calendar. queryAccountId finds
	 * the calendar by comparing ACCOUNT_NAME to this value, so changing it leaves the old calendar
	 * unmatched and a new one gets created.
	 */
	public static final String ACCOUNT_DISPLAY_NAME = "锦鲤优省";
	public static final String ACCOUNT_TYPE = "com.android.quduosheng";
	public static final String DEFAULT_OWNER = "锦鲤优省";

	/**
	 * Picks one of three outcomes. Id 0 posts code 10031 with src. A non-zero id with fos posts
	 * code 10030. A non-zero id without fos defers to requestSeckillAndPost.
	 */
	public static void postReservationEvent(Context context, int id, String src, boolean fos) {

		if (id != 0) {
			if (fos) {
				AppState event = AppState.getInstance();
				event.version = 10030;
				event.data = src;
				EventBus.getDefault()
						.post(event);
				return;
			}
			requestSeckillAndPost(id, src);
			return;
		}
		AppState event = AppState.getInstance();
		event.version = 10031;
		event.data = src;
		EventBus.getDefault()
				.post(event);
	}

	/**
	 * Inserts a visible, owner-access calendar for the constant account in the device time zone.
	 * Returns the new row id, or -1 when the insert returns null.
	 */
	public static long createLocalCalendar(Context context) {
		TimeZone timeZone = TimeZone.getDefault();
		ContentValues value = new ContentValues();

		value.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);

		value.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_DISPLAY_NAME);
		value.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
		value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_DISPLAY_NAME);
		value.put(CalendarContract.Calendars.VISIBLE, 1);
		value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
		value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
		value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
		value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
		value.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_DISPLAY_NAME);
		value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

		// The provider accepts calendar inserts only from a sync adapter, so the URI sets
		// caller_is_syncadapter and repeats the account name and type used in the values.
		Uri calendarUri = Uri.parse(CALENDARS_URI)
								.buildUpon()
								.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
								.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME,
										ACCOUNT_DISPLAY_NAME)
								.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE,
										ACCOUNT_TYPE)
								.build();

		Uri result = context.getContentResolver()
							.insert(calendarUri, value);

		return result == null ? -1 : ContentUris.parseId(result);
	}

	/**
	 * reminderTime is in epoch milliseconds, and previousMinutes is how long before it the alert
	 * fires. A null context returns silently. A null result from the event insert also ends with
	 * no toast and no posted event.
	 */
	public static void addReservation(Context context, String title, String bulletIn, long reminderTime, int previousMinutes, int id, String src, boolean fos) {

        AppLog.error("开始预约");

        if (context == null) {
            return;
        }
        try {
			// 新建事件
			int accountId = getOrCreateAccountId(context);
AppLog.error("accountId:"+accountId);
            // Negative means no matching calendar existed and creating one failed too.
            if (accountId < 0) {
                ToastUtil.showToast("添加日历失败");
                return;
            }
            // An event with this title that starts and ends exactly at reminderTime counts as
            // already booked. It reports the same outcome as a new booking, so repeated calls
            // don't add duplicate rows.
            if(hasReservation(context,title,reminderTime,reminderTime)){
				postReservationEvent(context, id, src, fos);
                return;
            }
AppLog.error("添加日历事件");
			// Start and end are both reminderTime, so the event has zero length. The Calendar
			// round trip returns its input unchanged: 1000 in gives 1000 for both.
			Calendar beginTime = Calendar.getInstance();
			beginTime.setTimeInMillis(reminderTime);
			long start = beginTime.getTime().getTime();

			Calendar endTime = Calendar.getInstance();
			endTime.setTimeInMillis(reminderTime);
			long end = endTime.getTime().getTime();

            ContentValues eventValues = new ContentValues();
            eventValues.put(CalendarContract.Events.TITLE, title);
            eventValues.put(CalendarContract.Events.DESCRIPTION, bulletIn);
            eventValues.put(CalendarContract.Events.CALENDAR_ID, accountId);
            eventValues.put(CalendarContract.Events.DTSTART, start);
            eventValues.put(CalendarContract.Events.DTEND, end);
            eventValues.put(CalendarContract.Events.HAS_ALARM, 1);
            // DTSTART and DTEND are already UTC instants, so this fixed zone does not shift when
            // the event occurs.
            eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");

            ContentResolver cr = context.getContentResolver();
            Uri eventUri = cr.insert(Uri.parse(EVENTS_URI), eventValues);
            if (eventUri == null) {
                return;
            }

            // 取得事件id
            long eventId = ContentUris.parseId(eventUri);
            // The reminder needs the event id, so it can only be inserted after the event. With
            // previousMinutes 5, the alert fires five minutes before reminderTime.
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.EVENT_ID, eventId);
            //设置事件提醒方式为通知警报
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            //设置事件提醒时间
            values.put(CalendarContract.Reminders.MINUTES, previousMinutes);
            // If this insert fails, the event row inserted above stays. A retry with the same
            // title and time is then taken by hasReservation as already booked.
            Uri uri = cr.insert(Uri.parse(REMINDERS_URI), values);
            if (uri == null) {
                ToastUtil.showToast("预约失败");
                AppLog.error("预约失败");
                return;
            }
			AppLog.error("预约成功事件提醒uri:" + uri);
			postReservationEvent(context, id, src, fos);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("预约失败");
        }
    }

	/**
	 * Returns the id of the matching calendar, creating the calendar first if none exists. The new
	 * id is read back through queryAccountId rather than taken from the insert result. -1 means
	 * both lookup and creation failed.
	 */
	public static int getOrCreateAccountId(Context context) {
		int id = queryAccountId(context);
		if (id >= 0) {
			return id;
		}

		final long caledarId = createLocalCalendar(context);
		if (caledarId >= 0) {
			return queryAccountId(context);
		}
		return -1;
	}

	/**
	 * Scans calendar rows ordered by access level ascending and returns the _ID of the first whose
	 * ACCOUNT_NAME equals the constant. Returns -1 for a null cursor, an empty table or no match.
	 * The finally block closes the cursor on every return path.
	 */
	public static int queryAccountId(Context context) {
		Cursor cursor = context.getContentResolver()
							   .query(Uri.parse(CALENDARS_URI),
									   null,
									   null,
									   null,
									   CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " ASC ");
		if (cursor == null) {
			if (cursor != null) {
				cursor.close();
			}

			return -1;
		}
		try {
			if (cursor.getCount() <= 0) {
				return -1;
			}
			while (cursor.moveToNext()) {
				String name = cursor.getString(cursor.getColumnIndex(CalendarContract.Calendars.ACCOUNT_NAME));
				AppLog.logError("accountName:", name);
				if (ACCOUNT_DISPLAY_NAME.equals(name)) {
					AppLog.error("锦鲤优省ID:" + cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID)));
					return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
				}
			}
		} finally {
			cursor.close();
		}
		return -1;
	}

	/**
	 * The query has no selection, so it scans every event in every calendar. A title that
	 * TextCheck reports empty never matches. Otherwise a row counts only if its title is equal and
	 * both dtstart and dtend equal the given values exactly.
	 */
	public static boolean hasReservation(Context mContext, String title, long beginTime, long endTime) {

		if (mContext == null) {
			return false;
		}
		Cursor eventCursor = mContext.getContentResolver()
									 .query(Uri.parse(EVENTS_URI), null, null, null, null);
		if (eventCursor == null) {//查询返回空值
			if (eventCursor != null) {
				eventCursor.close();
			}
			return false;
		}
		try {
			if (eventCursor.getCount() > 0) {
				//遍历所有事件，找到title跟需要查询的title一样的项
				for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
					String eventTitle = eventCursor.getString(eventCursor.getColumnIndex("title"));
					if (TextCheck.isEmptyText(title) || !title.equals(eventTitle)) {
						continue;
					}
					// Both columns are read as strings and parsed. A title-matching row missing
					// either value makes parseLong throw, which reaches the catch in
					// addReservation.
					long dtstart = Long.parseLong(eventCursor.getString(eventCursor.getColumnIndex("dtstart")));
					long dtend = Long.parseLong(eventCursor.getString(eventCursor.getColumnIndex("dtend")));
					if (beginTime == dtstart && endTime == dtend) {
						AppLog.error("已有该场次预约");
						return true;
					}
				}
			}
		} finally {
			eventCursor.close();
		}
		return false;
	}

	/**
	 * Deletes every event with the given title, in any calendar, by its _id. A title that
	 * TextCheck reports empty deletes nothing. A delete returning -1 stops the loop, while 0 rows
	 * moves on to the next match.
	 */
	public static void deleteReservation(Context mContext, String title) {

		if (mContext == null) {
			return;
		}
		Cursor eventCursor = mContext.getContentResolver()
									 .query(Uri.parse(EVENTS_URI), null, null, null, null);
		if (eventCursor == null) {//查询返回空值
			if (eventCursor != null) {
				eventCursor.close();
			}
			return;
		}
		try {
			if (eventCursor.getCount() > 0) {
				//遍历所有事件，找到title跟需要查询的title一样的项
				for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
					String eventTitle = eventCursor.getString(eventCursor.getColumnIndex("title"));
					if (!TextCheck.isEmptyText(title) && title.equals(eventTitle)) {
						int eventId = eventCursor.getInt(eventCursor.getColumnIndex("_id")); //　获取事件id
						Uri eventUri = ContentUris.withAppendedId(Uri.parse(EVENTS_URI), eventId);
						int rows = mContext.getContentResolver()
										   .delete(eventUri, null, null);
						if (rows == -1) {
							//事件删除失败
							return;
						}
					}
				}
			}
		} finally {
			eventCursor.close();
		}
	}

	/**
	 * Sends the request asynchronously. onError is empty, so a failed request posts nothing.
	 * Success posts code 10040 with src as data and the response as extra.
	 */
	public static void requestSeckillAndPost(int seckillId, String src) {

		 RetrofitProvider.getRetrofit().create(AppUrls.SeckillApi.class).appointSeckill(seckillId).enqueue(new ApiCallback<SeckillBean>() {
			@Override
			public void onError(int code, @Nullable String errMsg, @Nullable String data) {
			}

			@Override
			public void onSuccess(@Nullable SeckillBean data) {
				AppState event = AppState.getInstance();
				event.version = 10040;
				event.data = src;
				event.extra = data;
				EventBus.getDefault()
						.post(event);
			}
		});
	}
}
