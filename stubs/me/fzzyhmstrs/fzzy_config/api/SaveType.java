// Stand-in for fzzy_config's SaveType: how a config's file is kept (SEPARATE: the client keeps its own).
package me.fzzyhmstrs.fzzy_config.api;

public enum SaveType {
    SEPARATE
}
