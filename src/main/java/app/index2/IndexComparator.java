package app.index2;

import app.index.BasePinyinIndexEntity;

import java.util.Comparator;

public class IndexComparator implements Comparator<BasePinyinIndexEntity> {

	public final DefaultIndexProcessor processor;

	public IndexComparator(DefaultIndexProcessor defaultIndexProcessor) {
		this.processor = defaultIndexProcessor;
	}

	@Override
	public int compare(BasePinyinIndexEntity o1, BasePinyinIndexEntity o2) {
		// An entry that does not need pinyin compares equal to any other entry.
		if (!o1.isNeedToPinyin()) {
			return 0;
		}
		if (!o2.isNeedToPinyin()) {
			return 0;
		}

        // "#" tags go after letter tags
        if (o1.getBaseIndexTag().equals("#") && !o2.getBaseIndexTag().equals("#")) {
            return 1;
		} else if(o2.getBaseIndexTag().equals("#") && !o1.getBaseIndexTag().equals("#")) {
            return -1;
        } else {
            // Within the same tag group, entries are ordered by their uppercase pinyin string, so "BEI"
            // sorts before "BEIJING".
            String py1 = o1.getBaseIndexPinyin();
            String py2 = o2.getBaseIndexPinyin();
            return py1.compareTo(py2);
        }
	}
}
