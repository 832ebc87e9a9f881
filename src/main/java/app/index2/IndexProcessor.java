package app.index2;

import app.index.BasePinyinIndexEntity;

import java.util.List;

/**
 * Processor of index
 */

public interface IndexProcessor {
    /**
     * assign tags for data resources
     *
     * @param datas need to process
     * @return self
     *
     * @see BasePinyinIndexEntity#getBaseIndexTag()
     */
    IndexProcessor assignIndexTags(List<? extends BasePinyinIndexEntity> datas);

    /**
     * collect all tags.
     *
     * @param datas    need to process
     * @param tagsToSet saved all tags
     * @return self
     */
    IndexProcessor collectIndexTags(List<? extends BasePinyinIndexEntity> datas, List<String> tagsToSet);

    /**
     * assign pinyin for all resources,it will help to sort resources
     *
     * @param datas need to process
     * @return self
     *
     * @see BasePinyinIndexEntity#getBaseIndexPinyin()
     * @see BasePinyinIndexEntity#getTarget()
     */
    IndexProcessor assignPinyin(List<? extends BasePinyinIndexEntity> datas);

    /**
     * It includes {@link IndexProcessor#assignPinyin(List data)} and {@link IndexProcessor#assignIndexTags(List data)},
     * then sorts the resources
     *
     * @param datas need to process
     * @return self
     *
     * @see BasePinyinIndexEntity#getBaseIndexTag()
     * @see BasePinyinIndexEntity#getBaseIndexPinyin()
     * @see BasePinyinIndexEntity#getTarget()
     */
    IndexProcessor sortIndexes(List<? extends BasePinyinIndexEntity> datas);
}
