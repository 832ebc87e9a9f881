/*
 * Builds one ImageView per ViewPager page and loads it with Glide from baseUrl joined with that
 * page's list entry. The request carries a token header, and a placeholder is shown until the
 * image arrives. instantiateItem returns the view itself as the page object. That is why
 * isViewFromObject compares by identity and destroyItem can cast the object back to a View and
 * remove it.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bellenia.cxmfinancialriskcontrol.R;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

public class ImagePagerAdapter extends PagerAdapter {
	public List<String> images;
	public Context context;
	public String baseUrl;
	public String token;

	public ImagePagerAdapter(List<String> images, Context context, String baseUrl, String token) {
		this.images = images;
		this.context = context;
		this.baseUrl = baseUrl;
		this.token = token;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
		return view == o;
	}

	@SuppressLint("CheckResult")
	@NonNull
	@Override
	public View instantiateItem(@NonNull ViewGroup container, int position) {
		ImageView view = new ImageView(context);
		// CENTER draws the image at its own size, centered, without scaling it to the page.
		view.setScaleType(ImageView.ScaleType.CENTER);

		// The entry is appended to baseUrl unchanged, so one of them must supply the separating
		// slash (a base ending in / plus an entry like a/b.jpg). The token header is attached only
		// to this request.
		GlideUrl loader = new GlideUrl(baseUrl + images.get(position),
				new LazyHeaders.Builder().addHeader("token", token).build());

		Glide.with(context).load(loader)
				.placeholder(R.drawable.default_placehold_credit_income)
				.into(view);

		// The view must be added to the container before it is returned, or the pager shows an
		// empty page.
		container.addView(view);
		return view;
	}
}
