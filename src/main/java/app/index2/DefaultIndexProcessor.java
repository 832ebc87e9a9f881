/*
 * Builds alphabetical index data in place for pinyin-indexable entities. assignPinyin writes each
 * target as uppercase pinyin, and assignIndexTags derives a one-letter tag from that pinyin.
 * sortIndexes runs those two steps and then sorts with IndexComparator, while collectIndexTags
 * gathers the distinct tags in list order. Entities whose isNeedToPinyin is false keep their
 * existing values, and every method returns this for chaining, returning at once on a null or
 * empty list.
 */
package app.index2;

import app.index.BasePinyinIndexEntity;
import app.pinyin.PinyinHelper;

import java.util.Collections;
import java.util.List;

public class DefaultIndexProcessor implements IndexProcessor {
	@Override
	public IndexProcessor assignIndexTags(List<? extends BasePinyinIndexEntity> data) {
		if (data == null || data.isEmpty()) {
			return this;
		}

		for (int i = 0, size = data.size(); i < size; i++) {
			BasePinyinIndexEntity resource = data.get(i);
			if (!resource.isNeedToPinyin()) {
				continue;
			}
			// The tag is the first pinyin character: "BEIJING" gives "B", and any first character
			// outside A–Z gives "#"; an empty pinyin string throws here.
			String tag = resource.getBaseIndexPinyin().toString().substring(0, 1);
			if (tag.matches("[A-Z]")) {
				resource.setBaseIndexTag(tag);
			} else {
				resource.setBaseIndexTag("#");
			}
		}

		return this;
	}

	@Override
	public IndexProcessor assignPinyin(List<? extends BasePinyinIndexEntity> data) {
		if (data == null || data.isEmpty()) {
			return this;
		}

		for (int i = 0, size = data.size(); i < size; i++) {
			BasePinyinIndexEntity resource = data.get(i);
			StringBuilder sb = new StringBuilder();
			if (!resource.isNeedToPinyin()) {
				continue;
			}
			String target = resource.getTarget();
			for (int j = 0, tl = target.length(); j < tl; j++) {
				sb.append((PinyinHelper.getPinyin(target.charAt(j))).toUpperCase());
			}
			resource.setBaseIndexPinyin(sb.toString());
		}

		return this;
	}

	@Override
	public IndexProcessor sortIndexes(List<? extends BasePinyinIndexEntity> data) {
		if (data == null || data.isEmpty()) {
			return this;
		}

		// Order matters, since tags are cut from the pinyin that assignPinyin just wrote.
		assignPinyin(data);
		assignIndexTags(data);
		Collections.sort(data, new IndexComparator(this));

		return this;
	}

	@Override
	public IndexProcessor collectIndexTags(List<? extends BasePinyinIndexEntity> data, List<String> tagsToSet) {
		if (data == null || data.isEmpty()) {
			return this;
		}

		for (int i = 0, size = data.size(); i < size; i++) {
			String tag = data.get(i).getBaseIndexTag();
			if (!tagsToSet.contains(tag)) {
				tagsToSet.add(tag);
			}
		}

		return this;
	}
}
