// Stand-in for HorizontalListView (com.devsmart.android.ui), a widget that is not available
// here. Written from the app's calls (setAdapter, setOnItemClickListener, use in layouts).
package com.devsmart.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays the adapter's views out left to right at full height and scrolls sideways by dragging.
 * Every layout pass rebuilds the children from the adapter, so items added to its data without
 * notifying show at the next layout. A tap on an item goes to the OnItemClickListener; taps that
 * a child handles itself stay with the child.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
	private ListAdapter adapter;
	private final int touchSlop;
	private int maxScrollX;
	private float downX;
	private float lastX;
	private boolean dragging;

	public HorizontalListView(Context context) {
		this(context, null);
	}

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// No data observer is registered, so notifyDataSetChanged does not trigger a new layout
		// here, unlike the real widget, which resets on it.
		this.adapter = adapter;
		requestLayout();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		removeAllViewsInLayout();
		if (adapter == null) {
			return;
		}
		int height = bottom - top;
		int x = 0;
		for (int position = 0; position < adapter.getCount(); position++) {
			// Always passes null for convertView, so every layout pass inflates fresh views; the
			// real widget reuses views that have scrolled off screen.
			View child = adapter.getView(position, null, this);
			LayoutParams params = child.getLayoutParams();
			if (params == null) {
				params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			}
			addViewInLayout(child, -1, params, true);
			int widthSpec = params.width >= 0
					? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
					: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			child.measure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
			child.layout(x, 0, x + child.getMeasuredWidth(), height);
			x += child.getMeasuredWidth();
		}
		maxScrollX = Math.max(0, x - (right - left));
		if (getScrollX() > maxScrollX) {
			scrollTo(maxScrollX, 0);
		}
	}

	/** Takes the gesture from a child only once it becomes a drag. */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			lastX = downX;
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (Math.abs(event.getX() - downX) > touchSlop) {
				dragging = true;
			}
			break;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = x;
			lastX = x;
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (Math.abs(x - downX) > touchSlop) {
				dragging = true;
			}
			if (dragging) {
				int scrollX = getScrollX() + (int) (lastX - x);
				scrollTo(Math.max(0, Math.min(maxScrollX, scrollX)), 0);
				lastX = x;
			}
			break;
		// On lift the scroll just stops here; the real widget keeps flinging at the finger's
		// speed.
		case MotionEvent.ACTION_UP:
			if (!dragging) {
				clickAt(x + getScrollX());
			}
			dragging = false;
			break;
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			break;
		}
		return true;
	}

	private void clickAt(float contentX) {
		for (int position = 0; position < getChildCount(); position++) {
			View child = getChildAt(position);
			if (contentX >= child.getLeft() && contentX < child.getRight()) {
				performItemClick(child, position, adapter.getItemId(position));
				return;
			}
		}
	}
}
