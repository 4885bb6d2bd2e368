package nl.brisabex.android.fragment;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.datamodel.MpCategoryCount;

/**
 * Groups the category counts that share the same L1 parent category.
 */
public class L1Count implements Comparable<L1Count>
{
	public int categoryId;
	public int totalCount;
	public List<MpCategoryCount> l2Counts = new ArrayList<MpCategoryCount>();

	@Override
	public int compareTo(L1Count another)
	{
		// Orders by the descending count of the first L2 entry, not by totalCount; l2Counts must
		// not be empty.
		return another.l2Counts.get(0).count - this.l2Counts.get(0).count;
	}
}
