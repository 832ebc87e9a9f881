/*
 * Entity grouped under an index tag: the one baseIndexTag field serves both its getter and the
 * suspension tag, and isShowSuspension is always true. The setter returns this for chaining.
 */
package app.index;

import suspension.SuspensionInterface;

public abstract class BaseIndexEntity implements SuspensionInterface {

    public String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    public BaseIndexEntity setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

}
