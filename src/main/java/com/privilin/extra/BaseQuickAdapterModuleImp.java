package com.privilin.extra;

/**
 * This is a marker with no members. Being package-private, only types in com.privilin.extra can
 * implement it.
 */
interface BaseQuickAdapterModuleImp {
}
