/*
 * Each call builds a new OriginMapper, OriginStringifier or CacheDataSource, with no caching or
 * shared state between calls.
 */
package com.dg.eqs.base.factory

import com.dg.eqs.core.mapping.CacheDataSource
import com.dg.eqs.core.mapping.OriginMapper
import com.dg.eqs.core.mapping.OriginStringifier

class RepositoryModule {
    fun provideOriginMapper(): OriginMapper {
        return OriginMapper()
    }

    fun provideOriginStringifier(): OriginStringifier {
        return OriginStringifier()
    }

    fun provideCacheDataSource(): CacheDataSource {
        return CacheDataSource()
    }

}
