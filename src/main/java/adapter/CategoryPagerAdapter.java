/*
 * Serves one FragmentVideoClassify page per SquareCategoryBean, titled by the bean's title and
 * keyed by its cate_id. The list is stored by reference, so its size at each getCount call sets
 * the page count.
 */
package adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zaldavan.video.model.entity.SquareCategoryBean;
import com.zaldavan.video.ui.fragment.FragmentVideoClassify;

import java.util.List;

public class CategoryPagerAdapter extends FragmentPagerAdapter {

  public List<SquareCategoryBean> categories;

  public CategoryPagerAdapter(FragmentManager fm, List<SquareCategoryBean> categories) {
    super(fm);
    this.categories = categories;
  }

  @Override public int getCount() {
    return categories.size();
  }

  /**
   * Builds a new fragment on each call, and FragmentPagerAdapter asks only for positions that have
   * no cached fragment.
   */
  @Override public Fragment getItem(int position) {
    return FragmentVideoClassify.newInstance(categories.get(position).getCate_id());
  }

  @Override public CharSequence getPageTitle(int position) {
    return categories.get(position).getTitle();
  }

}
