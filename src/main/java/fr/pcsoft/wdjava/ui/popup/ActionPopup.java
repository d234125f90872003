/*
 * Builds a floating popup of clickable items that points at an anchor view with an arrow. The
 * constructor assembles a RelativeLayout holding the item container and an up and a down arrow,
 * and places it inside a PopupWindow. addItem adds one tagged view per PopupItem. show measures
 * the layout, then chooses a position above or below the anchor and the arrow that points to it. A
 * click on an item calls the ItemListener and then dismisses the popup; OutsideTouchListener
 * dismisses it on touches outside. release nulls the views and items, so every other method must
 * be called before it.
 */
package fr.pcsoft.wdjava.ui.popup;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.ressources.AndroidResources;
import fr.pcsoft.wdjava.ui.support.Dimensions;

import java.util.ArrayList;
import java.util.List;

public class ActionPopup implements View.OnClickListener
{

	private PopupWindow window;
	private RelativeLayout root;
	private LinearLayout container;
	private ImageView arrowUp;
	private ImageView arrowDown;

	/**
	 * Null until the first addItem; kept in insertion order for findItem and for the index used
	 * when inserting views in vertical mode.
	 */
	private List<PopupItem> items;
	/**
	 * Sets the container's direction; each item's inner layout uses the opposite direction.
	 */
	private Orientation orientation = Orientation.HORIZONTAL;

	private ItemListener itemListener = null;

	private final static String backgroundName = decodeString(prepareChars(""));
	
	private final static String arrowDownName = decodeString(prepareChars(""));

	
	private final static String arrowUpName = decodeString(prepareChars(""));

	/**
	 * Index 1 is passed to getSystemService and the result is cast to WindowManager. Indexes 0 and
	 * 2 are looked up as the animation style for showing below or above the anchor.
	 */
	private final static String[] strings = {
			decodeString(prepareChars("")), 		
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),

	};

	public ActionPopup(Context context, Orientation orientation,
			boolean autoHide)
	{
		this.orientation = orientation;
		root = new RelativeLayout(context);
		container = new LinearLayout(context);
		container
				.setBackgroundDrawable(AndroidResources.getDrawable(backgroundName));
		RelativeLayout.LayoutParams containerLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Leaves room above the container for the up arrow, which has no layout rule and so sits
		// at the top-left of root.
		containerLayoutParams.topMargin = Dimensions.toPixels(12.0f, 2);
		// The id is referenced by the down arrow's BELOW rule, so both must keep the same value.
		container.setId(100);
		arrowUp = new ImageView(context);
		arrowUp.setImageDrawable(AndroidResources.getDrawable(arrowUpName));
		RelativeLayout.LayoutParams arrowUpLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
				arrowDown = new ImageView(context);
		arrowDown.setImageDrawable(AndroidResources.getDrawable(arrowDownName));
		RelativeLayout.LayoutParams arrowDownLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// the lower arrow slightly overlaps the container
		arrowDownLayoutParams.topMargin = -Dimensions.DP_4;
		arrowDownLayoutParams.addRule(RelativeLayout.BELOW, 100);
		int padding = 0;
		if (this.orientation == Orientation.HORIZONTAL)
		{
			container.setOrientation(LinearLayout.HORIZONTAL);
			// In horizontal mode the container gets a weight sum of 1 and a smaller padding than
			// in vertical mode.
			container.setWeightSum(1);
			padding = Dimensions.DP_5;
		} else
		{
			container.setOrientation(LinearLayout.VERTICAL);
			padding = Dimensions.DP_10;
		}
		container.setPadding(padding, padding, padding, padding);
		root.addView(container, containerLayoutParams);
		root.addView(arrowUp, arrowUpLayoutParams);
		root.addView(arrowDown, arrowDownLayoutParams);

		window = new PopupWindow(context);
		window.setBackgroundDrawable(new BitmapDrawable());
		window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setTouchable(true);
		// The popup takes focus only when autoHide is set. Outside touches are always delivered so
		// the interceptor can dismiss the popup.
		window.setFocusable(autoHide);
		window.setOutsideTouchable(true);
		window.setTouchInterceptor(new OutsideTouchListener(this));
		root.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		window.setContentView(root);
	}

	/**
	 * XORs each char in place with one of five keys chosen by its index modulo 5, then returns the
	 * interned string; the array passed in is changed.
	 */
	private static String decodeString(char[] encodedChars)
	{
		int i = 0;
		int length = encodedChars.length;
		while (length > i)
		{
			int key = 0;
			switch (i % 5)
			{
			case 0:
				key = 111;
				break;
			case 1:
				key = 54;
				break;
			case 2:
				key = 98;
				break;
			case 3:
				key = 87;
				break;
			default:
				key = 74;
				break;
			}
			encodedChars[i] ^= key;
			++i;
		}
		return new String(encodedChars).intern();
	}

	/**
	 * When the array has fewer than two elements, its first element is XORed with 74 before it is
	 * returned.
	 */
	private static char[] prepareChars(String characters)
	{
		char[] resultChars = characters.toCharArray();
		if (resultChars.length < 2)
		{
			resultChars[0] ^= 74;
		}
		return resultChars;
	}

	/**
	 * Linear search that returns the first item with the given id, or null when none matches or no
	 * item was ever added.
	 */
	public final PopupItem findItem(int itemId)
	{
		PopupItem result = null;
		if (items != null)
		{
			for (PopupItem item : items)
			{
				if (item.getId() == itemId)
				{
					result = item;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Clears each item's label and icon, then drops every reference. It does not dismiss the
	 * window, so dismiss must be called first if the popup is showing.
	 */
	public void release()
	{
		window = null;
		root = null;
		container = null;
		arrowUp = null;
		arrowDown = null;
		if (items != null)
		{
			for (PopupItem item : items)
			{
				item.clear();
			}
			items.clear();
			items = null;
		}
		itemListener = null;
	}

	/**
	 * The popup is centred on the anchor's x plus prefferedAxis and then clamped to the screen.
	 * The arrow offset is shifted by the same amount, so the arrow still points at that spot.
	 */
	public final void show(Context context, View anchor, int prefferedAxis)
	{
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		int x = location[0];
		int y = location[1];
		int anchorBottom = location[1] + anchor.getHeight();
		// Measuring is needed before the measured width and height of root and of the arrows can
		// be read below.
		root.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		int rootHeight = root.getMeasuredHeight();
		int rootWidth = root.getMeasuredWidth();
		WindowManager wm = (WindowManager) context
				.getSystemService(strings[1]);
		int screenWidth = wm.getDefaultDisplay().getWidth();
		int screenHeight = wm.getDefaultDisplay().getHeight();
		int arrowLeftSpace = rootWidth / 2;
		// Example with x=100, prefferedAxis=20 and rootWidth=300: actualX=100+20-150=-30, so
		// arrowLeftSpace becomes 150-30=120 and actualX becomes 0. The arrow then sits at screen x
		// 120, which is 100+20. On the right side, with x=400, axis=40 and screen 480: actualX=290
		// overflows by 110, so the popup moves to 180 and the arrow to 260, which again gives 440.
		int actualX = x + prefferedAxis - rootWidth / 2;
		if (actualX < 0)
		{
			arrowLeftSpace += actualX;
			actualX = 0;
		} else if ((actualX + rootWidth) > screenWidth)
		{
			arrowLeftSpace += actualX + rootWidth - screenWidth;
			actualX = screenWidth - rootWidth;
		}
		// show above the anchor when there is more room there than below
		boolean showToTop = y > screenHeight - anchorBottom; 
		// Above the anchor the popup's bottom touches the anchor's top; below it, the popup's top
		// starts at the anchor's bottom. The matching arrow is shown and the other arrow is
		// removed from the layout.
		int actualY = showToTop ? y - rootHeight : anchorBottom;
		ImageView arrow;
		if (showToTop)
		{
			arrow = arrowDown;
			arrowDown.setVisibility(View.VISIBLE);
			arrowUp.setVisibility(View.GONE);
		} else
		{
			arrow = arrowUp;
			arrowUp.setVisibility(View.VISIBLE);
			arrowDown.setVisibility(View.GONE);
		}
		int arrowWidth = arrow.getMeasuredWidth();
		int arrowX = arrowLeftSpace;

		// Keeps the arrow's centre between arrowWidth/2 and rootWidth-arrowWidth/2, so the image
		// never sticks out of the popup.
		if (arrowX - (arrowWidth / 2) < 0)
		{
			arrowX = (arrowWidth / 2);
		} else if (arrowX + (arrowWidth / 2) > rootWidth)
		{
			arrowX = rootWidth - (arrowWidth / 2);
		}
		ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) arrow
				.getLayoutParams();
		// Changing the margin on the existing params object takes effect when the window lays out
		// its content in showAtLocation.
		marginLayoutParams.leftMargin = arrowX - (arrowWidth / 2);
		int animationStyle = AndroidResources
				.getLayoutId(showToTop ? strings[2] : strings[0]);
		// A lookup result of 0 or less leaves the window's current animation style unchanged.
		if (animationStyle > 0)
		{
			window.setAnimationStyle(animationStyle);
		}
		window.showAtLocation(anchor, Gravity.NO_GRAVITY, actualX, actualY);
	}

	/**
	 * Records the item, then builds a clickable view holding its icon and/or label. An item with
	 * neither gives an empty clickable view.
	 */
	@SuppressWarnings("deprecation")
	public final void addItem(Context context, PopupItem item)
	{
		if (items == null)
		{
			items = new ArrayList<PopupItem>();
		}
		items.add(item);
		ImageView icon = null;
		int margin = Dimensions.DP_5;
		if (item.getIcon() != null)
		{

			icon = new ImageView(context);
			icon.setImageDrawable(item.getIcon());
		}
		TextView label = null;
		String text = item.getLabel();
		if (text != null)
		{
			label = new TextView(context);
			label.setText(text);
			label.setTextColor(0xffffffff);
			label.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					Dimensions.toPixels(16f, 2));
		}
		LinearLayout actionView = new LinearLayout(context);
		if (this.orientation == Orientation.HORIZONTAL)
		{
			// A horizontal popup lays its items side by side, with each icon stacked above its
			// label.
			actionView.setOrientation(LinearLayout.VERTICAL);
			if (icon != null)
			{
				LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				iconLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
				actionView.addView(icon, iconLayoutParams);
			}
			if (label != null)
			{
				label.setPadding(margin, 0, margin, 0);
				label.setGravity(Gravity.CENTER_HORIZONTAL);
				actionView.addView(label, new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
			}

			LinearLayout.LayoutParams actionLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			container.addView(actionView, actionLayoutParams);
		} else
		{
			// A vertical popup stacks its items, with each icon placed to the left of its label.
			actionView.setOrientation(LinearLayout.HORIZONTAL);
			if (icon != null)
			{
				actionView.addView(icon, new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
			}
			if (label != null)
			{
				label.setGravity(Gravity.CENTER_VERTICAL);
				label.setPadding(margin, 0, margin, 0);
				LinearLayout.LayoutParams labelLayoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				labelLayoutParams.gravity = Gravity.CENTER_VERTICAL;
				labelLayoutParams.leftMargin = Dimensions.DP_5;
				actionView.addView(label, labelLayoutParams);
			}
			LinearLayout.LayoutParams actionLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			actionLayoutParams.topMargin = Dimensions.DP_5;
			actionLayoutParams.bottomMargin = Dimensions.DP_5;
			// items.size()-1 is the new item's index, which equals the container's child count
			// when all its children came from addItem.
			container.addView(actionView, items.size() - 1,
					actionLayoutParams);
		}
		actionView.setClickable(true);
		actionView.setFocusable(true);
		actionView.setPadding(margin, margin, margin, margin);
		// The tag links the view back to its item for onClick and findItemView.
		actionView.setTag(item);
		actionView.setOnClickListener(this);
	}

	public final void setItemListener(ItemListener listener)
	{
		itemListener = listener;
	}

	public final void dismiss()
	{
		window.dismiss();
	}

	/**
	 * Tints the container background and both arrow images by multiplying their colours with the
	 * given colour; a missing drawable is skipped.
	 */
	public final void setTint(int color)
	{
		Drawable drawable;
		if ((drawable = container.getBackground()) != null)
		{
			drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		}
		if ((drawable = arrowUp.getDrawable()) != null)
		{
			drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		}
		if ((drawable = arrowDown.getDrawable()) != null)
		{
			drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		}
	}

	public final View findItemView(int id)
	{
		PopupItem item = findItem(id);
		// findViewWithTag compares tags with equals, which PopupItem leaves as identity, so only
		// the exact item object matches.
		return item != null ? container.findViewWithTag(item) : null;
	}

	@Override
	public void onClick(View view)
	{
		// The listener is called before the popup closes. The popup is dismissed after any click,
		// with or without a listener or a tag.
		if (itemListener != null)
		{
			PopupItem item = (PopupItem) view.getTag();
			if (item != null)
			{
				itemListener.onItemClick(item);
			}
		}
		dismiss();
	}

}
