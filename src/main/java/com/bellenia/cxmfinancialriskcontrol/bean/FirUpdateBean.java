/*
 * Holds a version-update description: name, version and short version, build, changelog, several
 * URL fields, an update time and a nested binary record with a file size. Values are only stored
 * and returned; no method compares versions or picks a URL.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

public class FirUpdateBean {
    /**
     * installUrl and install_url are two separate fields, each with its own getter and setter.
     * Setting one leaves the other unchanged, so code reading one will not see a value stored in
     * the other.
     */
    public String installUrl;
    public String install_url;
    public String direct_install_url;
    public String update_url;
    public String name;
    public String version;
    public String changelog;

    public String build;
    public String versionShort;
    /**
     * Null until setBinary is called, so getBinary().getFsize() throws NullPointerException on an
     * instance whose binary was never set.
     */
    public BinaryBean binary;
    public int updated_at;

    public String getBuild() {
        return build;
    }

    public BinaryBean getBinary() {
        return binary;
    }

    public String getChangelog() {
        return changelog;
    }

    public String getDirect_install_url() {
        return direct_install_url;
    }

    public String getInstallUrl() {
        return installUrl;
    }

    public String getInstall_url() {
        return install_url;
    }

    public String getName() {
        return name;
    }

    public String getUpdate_url() {
        return update_url;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionShort() {
        return versionShort;
    }

    public void setBinary(BinaryBean binary) {
        this.binary = binary;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public void setChangelog(String changelog) {
        this.changelog = changelog;
    }

    public void setDirect_install_url(String direct_install_url) {
        this.direct_install_url = direct_install_url;
    }

    public void setInstallUrl(String installUrl) {
        this.installUrl = installUrl;
    }

    public void setInstall_url(String install_url) {
        this.install_url = install_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdate_url(String update_url) {
        this.update_url = update_url;
    }

    public void setUpdated_at(int updated_at) {
        this.updated_at = updated_at;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionShort(String versionShort) {
        this.versionShort = versionShort;
    }

    public static class BinaryBean {

        /**
         * An int, so it holds sizes only up to 2,147,483,647; it defaults to 0.
         */
        public int fsize;

        public int getFsize() {
            return fsize;
        }

        public void setFsize(int fsize) {
            this.fsize = fsize;
        }
    }
}
