// Stand-in for fzzy_config's ConfigSection: a group of settings, written as a TOML table of its public fields.
package me.fzzyhmstrs.fzzy_config.config;

public class ConfigSection {
}
